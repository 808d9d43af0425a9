package unnamed;

/** The platform's typefaces as API 28 makes them (kind 4). */
public final class ArrayPool {
    public final int kind;

    public ArrayPool(int kind) {
        this.kind = kind;
    }
}
