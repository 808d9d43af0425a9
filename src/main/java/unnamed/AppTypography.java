package unnamed;

/** The app's typography (its styles are TypographyStyles'). */
public class AppTypography extends TypographyStyles {
    public static final AppTypography DEFAULT = new AppTypography();
}
