package unnamed;

/** A step of a generated hashCode(): adds a float's hash to the running hash, then multiplies. */
public final class FloatHash {
    private FloatHash() {
    }

    public static int combine(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }
}
