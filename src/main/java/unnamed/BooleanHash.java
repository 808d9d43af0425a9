package unnamed;

/** A step of a generated hashCode(): adds a boolean's hash to the running hash, then multiplies. */
public final class BooleanHash {
    private BooleanHash() {
    }

    public static int combine(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
