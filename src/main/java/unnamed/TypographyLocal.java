package unnamed;

/** The typography local (an AppTypography); TypographyLocals and LocalTypography name the same. */
public abstract class TypographyLocal {
    public static final StaticCompositionLocal local = new StaticCompositionLocal(() -> AppTypography.DEFAULT);

    private TypographyLocal() {
    }
}
