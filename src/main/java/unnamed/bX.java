package unnamed;

/**
 * A component has lost focus; a is the focus it ends.
 */
public final class bX implements Event {
    public final aX a;

    public bX(aX a) {
        this.a = a;
    }
}
