package unnamed;

/** The scope a column's content is composed in. */
public final class Scope {
    public static final Scope INSTANCE = new Scope();

    private Scope() {
    }
}
