package unnamed;

/**
 * Helpers for the primitive array builders.
 */
public final class PrimitiveBuilders {
    private PrimitiveBuilders() {
    }

    /** Makes room for one more element after those already written. */
    public static void ensureExtraCapacity(ArrayBuilder builder) {
        builder.ensureCapacity(builder.length() + 1);
    }
}
