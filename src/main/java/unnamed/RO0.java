package unnamed;

/**
 * One pointer's change in a pointer event: c is its position (a packed offset).
 */
public final class RO0 {
    public final long c;

    public RO0(long c) {
        this.c = c;
    }
}
