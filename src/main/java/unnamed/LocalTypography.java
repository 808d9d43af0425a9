package unnamed;

/** The typography local under another name (see TypographyLocal). */
public abstract class LocalTypography {
    public static final StaticCompositionLocal INSTANCE = TypographyLocal.local;

    private LocalTypography() {
    }
}
