package unnamed;

/** Null check of a value the caller requires. */
public final class Fd0 {
    private Fd0() {
    }

    public static void s(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
