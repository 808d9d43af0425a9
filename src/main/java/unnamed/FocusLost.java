package unnamed;

/**
 * A component has lost focus; a is the focus it ends.
 */
public final class FocusLost implements Event {
    public final aX a;

    public FocusLost(aX a) {
        this.a = a;
    }
}
