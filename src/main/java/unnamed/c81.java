package unnamed;

/** A slide: the offset (a packed x, y) for the content's packed size, and the spec it runs on. */
public final class c81 {
    public final kotlin.jvm.functions.Function1 slideOffset;
    public final SpringAnimationSpec spec;

    public c81(kotlin.jvm.functions.Function1 slideOffset, SpringAnimationSpec spec) {
        this.slideOffset = slideOffset;
        this.spec = spec;
    }
}
