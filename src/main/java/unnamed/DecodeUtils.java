package unnamed;

import java.math.BigDecimal;

/**
 * Shared steps of generated hashCode() and toString() bodies with float fields.
 */
public final class DecodeUtils {
    private DecodeUtils() {
    }

    /** Adds the float's hash to the running hash, then multiplies: (hash + hash(value)) * factor. */
    public static int mixHash(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static String appendAndClose(StringBuilder sb, float value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendClosing(StringBuilder sb, float value, char suffix) {
        return appendAndClose(sb, value, suffix);
    }

    public static String finish(StringBuilder sb, boolean value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static int hashFloat(float value, int hash, int factor) {
        return mixHash(value, hash, factor);
    }

    /** The fraction without trailing zeros (0.500000000 becomes 0.5). */
    public static BigDecimal normalize(BigDecimal fraction) {
        return fraction.stripTrailingZeros();
    }
}
