package unnamed;

/**
 * A component has lost focus; a is the focus it ends.
 */
public final class bX implements Event {
    public final FocusGained a;

    public bX(FocusGained a) {
        this.a = a;
    }
}
