package unnamed;

/** Fade transitions; a is the converter of the slides' offsets. */
public final class WO {
    public static final Wo1 a = new Wo1();

    private WO() {
    }

    /** Fading in from alpha 0 (with the default spec when spec is null). */
    public static EnterTransition a(Object spec, int mask) {
        return new EnterTransition(new TransitionData(0f, null, null, null, false, null, 0));
    }

    /** Fading out to alpha 0 (with the default spec when spec is null). */
    public static ExitTransition b(Object spec, int mask) {
        return new ExitTransition(new TransitionData(0f, null, null, null, false, null, 0));
    }
}
