package unnamed;

/**
 * Equality of haptic feedback type codes.
 */
public final class HapticFeedbackTypes {
    private HapticFeedbackTypes() {
    }

    public static boolean matches(int type, int other) {
        return type == other;
    }
}
