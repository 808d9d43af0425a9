package unnamed;

/** The integer offset type's companion. */
public final class IntOffsetCompanion {
    public static final IntOffsetCompanion INSTANCE = new IntOffsetCompanion();
}
