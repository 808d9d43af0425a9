package unnamed;

/** A slide: the offset (a packed x, y) for the content's packed size, and the spec it runs on. */
public final class SlideTransition {
    public final kotlin.jvm.functions.Function1 slideOffset;
    public final SpringAnimationSpec spec;

    public SlideTransition(kotlin.jvm.functions.Function1 slideOffset, SpringAnimationSpec spec) {
        this.slideOffset = slideOffset;
        this.spec = spec;
    }
}
