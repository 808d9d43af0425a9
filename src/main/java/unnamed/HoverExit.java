package unnamed;

/**
 * The pointer has left a component; a is the enter it ends.
 */
public final class HoverExit implements Event {
    public final HoverEnter a;

    public HoverExit(HoverEnter a) {
        this.a = a;
    }
}
