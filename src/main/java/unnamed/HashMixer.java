package unnamed;

/**
 * Steps of generated hashCode() bodies: each adds a field's hash to the running hash and
 * multiplies by the factor.
 */
public final class HashMixer {
    private HashMixer() {
    }

    public static int combineBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int combineInt(int value, int hash, int factor) {
        return (hash + value) * factor;
    }
}
