package unnamed;

/**
 * A component has lost focus; a is the focus it ends.
 */
public final class FocusLost implements Event {
    public final FocusGained a;

    public FocusLost(FocusGained a) {
        this.a = a;
    }
}
