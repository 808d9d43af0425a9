package unnamed;

/**
 * The pointer has left a component; a is the enter it ends.
 */
public final class K40 implements Event {
    public final HoverEnter a;

    public K40(HoverEnter a) {
        this.a = a;
    }
}
