package unnamed;

/** The typography local under the names some screens read it by (see TypographyLocal). */
public abstract class TypographyLocals {
    public static final StaticCompositionLocal local = TypographyLocal.local;
    public static final StaticCompositionLocal localTypography = TypographyLocal.local;
    public static final StaticCompositionLocal typography = TypographyLocal.local;

    private TypographyLocals() {
    }
}
