package unnamed;

/**
 * Works out how content of one packed size scales into another, and the size to report when
 * there is none.
 */
public interface SizeCalculator {
    /** The scale factors (x high, y low, packed as floats) that fit src into dst. */
    long ratio(long src, long dst);

    long unspecifiedSize();
}
