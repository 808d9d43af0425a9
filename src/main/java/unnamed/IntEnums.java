package unnamed;

/**
 * Hash of an enum-like int code.
 */
public final class IntEnums {
    private IntEnums() {
    }

    public static int hash(int code) {
        return Integer.hashCode(code);
    }
}
