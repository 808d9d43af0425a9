package unnamed;

/** The scope a content lambda hands its content when it emits no layout node of its own. */
public final class PlainContentScope {
    public static final PlainContentScope INSTANCE = new PlainContentScope();

    private PlainContentScope() {
    }
}
