package unnamed;

/** Fade transitions; OFFSET_CONVERTER is the converter of the slides' offsets. */
public final class EnterExitTransitions {
    public static final Wo1 OFFSET_CONVERTER = new Wo1();

    private EnterExitTransitions() {
    }

    /** Fading in from alpha 0 (with the default spec when spec is null). */
    public static EnterTransition fadeIn(Object spec, int mask) {
        return new EnterTransition(new TransitionData(0f, null, null, null, false, null, 0));
    }

    /** Fading out to alpha 0 (with the default spec when spec is null). */
    public static ExitTransition fadeOut(Object spec, int mask) {
        return new ExitTransition(new TransitionData(0f, null, null, null, false, null, 0));
    }
}
