package unnamed;

/**
 * What an enter or exit transition does: fade (the alpha it fades from or to), slide (a SlideTransition),
 * size change and scale, whether the content is held, and further effects. mask is the compiled
 * defaults mask of the call that made it.
 */
public final class TransitionData {
    public final Object fade;
    public final SlideTransition slide;
    public final Object changeSize;
    public final Object scale;
    public final boolean hold;
    public final Object effects;

    public TransitionData(Object fade, SlideTransition slide, Object changeSize, Object scale, boolean hold, Object effects, int mask) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
        this.hold = hold;
        this.effects = effects;
    }

    /** Each part of this, or where this has none, other's. */
    TransitionData plus(TransitionData other) {
        return new TransitionData(fade != null ? fade : other.fade, slide != null ? slide : other.slide,
                changeSize != null ? changeSize : other.changeSize, scale != null ? scale : other.scale,
                hold || other.hold, effects != null ? effects : other.effects, 0);
    }
}
