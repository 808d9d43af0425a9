package unnamed;

/** The Column's default vertical arrangement: children from the top (Arrangement#Top). */
public final class DimensionDefaults {
    public static final IntArrangement UNSPECIFIED = new AppUtils(13);

    private DimensionDefaults() {
    }
}
