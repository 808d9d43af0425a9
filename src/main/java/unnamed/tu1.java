package unnamed;

/** The integer offset type's companion. */
public final class tu1 {
    public static final tu1 a = new tu1();
}
