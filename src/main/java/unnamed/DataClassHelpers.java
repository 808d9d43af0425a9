package unnamed;

/** Steps of generated hashCode() and toString() bodies. */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /** Adds the string's hash to the running hash, then multiplies by the factor. */
    public static int hashString(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    /** Adds the value's hash (0 for null) to the running hash, then multiplies by the factor. */
    public static int hashObject(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** A builder holding the parts in order. */
    public static StringBuilder builder(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb;
    }
}
