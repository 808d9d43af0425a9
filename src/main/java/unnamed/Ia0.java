package unnamed;

/** An integer offset (packed as cK.O packs it) as an object. */
public final class Ia0 {
    public final long a;

    public Ia0(long packed) {
        this.a = packed;
    }
}
