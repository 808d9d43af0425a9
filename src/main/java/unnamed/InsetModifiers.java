package unnamed;

/** Padding for the system bars' insets; the insets are the renderer's, so it is recorded only. */
public abstract class InsetModifiers {
    private InsetModifiers() {
    }

    public static Modifier insetPadding(Modifier modifier) {
        return modifier.then(new androidx.compose.foundation.ModifierStubElement("systemBarsPadding"));
    }
}
