package unnamed;

/**
 * Equality of stroke cap codes.
 */
public final class StrokeCapUtils {
    private StrokeCapUtils() {
    }

    public static boolean capMatches(int cap, int other) {
        return cap == other;
    }
}
