package unnamed;

/** Slide directions (ints) compared. */
public final class Jf0 {
    private Jf0() {
    }

    public static boolean v(int direction, int other) {
        return direction == other;
    }
}
