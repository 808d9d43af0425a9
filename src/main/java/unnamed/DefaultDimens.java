/*
 * Holds three constants, each set once in the static initializer: a stroke width of 3, an icon
 * size of 48 and a padding of 15.
 */
package unnamed;

public abstract class DefaultDimens {
    public static final float defaultStrokeWidth;
    public static final float defaultIconSize;
    public static final int defaultPadding;

    static {
        defaultStrokeWidth = 3.0f;
        ThemeToken token = ThemeTokens.DEFAULT;
        float base = SpacingTokens.base;
        defaultIconSize = 48.0f;
        defaultPadding = 15;
    }
}
