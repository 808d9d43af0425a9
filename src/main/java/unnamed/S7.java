package unnamed;

/** Defaults4's one shared value, G. */
public final class S7 {
    public static final S7 G = new S7();
}
