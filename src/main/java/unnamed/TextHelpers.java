package unnamed;

/**
 * Failure helper of the text code.
 */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** Throws an IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A text with the modifier (its state is not read). */
    public static void renderText(String text, Modifier modifier, TextState state, ComposeComposer composer, int changed) {
        SearchContentKt.text(composer, text, modifier);
    }
}
