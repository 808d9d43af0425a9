package unnamed;

/** The composer's constants. */
public final class ComposerKt {
    /** What rememberedValue returns for a slot that holds nothing yet. */
    public static final EmptyMarker Empty = new EmptyMarker();

    private ComposerKt() {
    }
}
