package unnamed;

/**
 * The app's typography: the Material text styles, and the names the screens read some of them by
 * (bodyStyle and body are bodyMedium, titleStyle titleMedium, captionStyle bodySmall, buttonStyle
 * labelLarge, linkStyle bodyMedium). AppTypography is the same under its other name.
 */
public class TypographyStyles {

    public final AppTextStyle titleLarge = new AppTextStyle(22f, 400);
    public final AppTextStyle titleMedium = new AppTextStyle(16f, 500);
    public final AppTextStyle titleSmall = new AppTextStyle(14f, 500);
    public final AppTextStyle bodyLarge = new AppTextStyle(16f, 400);
    public final AppTextStyle bodyMedium = new AppTextStyle(14f, 400);
    public final AppTextStyle bodySmall = new AppTextStyle(12f, 400);
    public final AppTextStyle labelLarge = new AppTextStyle(14f, 500);
    public final AppTextStyle labelMedium = new AppTextStyle(12f, 500);
    public final AppTextStyle labelSmall = new AppTextStyle(11f, 500);
    public final AppTextStyle bodyStyle = bodyMedium;
    public final AppTextStyle body = bodyMedium;
    public final AppTextStyle titleStyle = titleMedium;
    public final AppTextStyle captionStyle = bodySmall;
    public final AppTextStyle buttonStyle = labelLarge;
    public final AppTextStyle linkStyle = bodyMedium;

    /** A style emphasized (TextStyles.emphasized): the same size at bold weight (700). */
    public static AppTextStyle emphasized(AppTextStyle style) {
        return new AppTextStyle(style.fontSize, 700);
    }

    /** The caption style (captionStyle). */
    public final AppTextStyle getCaption() {
        return captionStyle;
    }

    /**
     * A copy of a style with the given attributes (colour, size, weight, style, spacing, alignment,
     * line height, decoration, shadow; the mask marks those left as they are). Drawing is not
     * rebuilt, so the attributes are the renderer's and the style is passed on as it is.
     */
    public static Object copy(Object style, long color, long fontSize, Object weight, Object fontStyle, long letterSpacing, int align,
            long lineHeight, Object decoration, Object shadow, int mask) {
        return style;
    }
}
