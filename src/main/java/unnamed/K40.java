package unnamed;

/**
 * The pointer has left a component; a is the enter it ends.
 */
public final class K40 implements Event {
    public final J40 a;

    public K40(J40 a) {
        this.a = a;
    }
}
