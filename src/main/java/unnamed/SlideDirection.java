/*
 * Compares two slide directions, given as plain ints, by numeric equality.
 */
package unnamed;

/** Slide directions (ints) compared. */
public final class SlideDirection {
    private SlideDirection() {
    }

    public static boolean areEqual(int direction, int other) {
        return direction == other;
    }
}
