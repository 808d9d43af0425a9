package unnamed;

/** A text style of the app's typography: its font size (sp) and weight. */
public final class AppTextStyle {
    public final float fontSize;
    public final int fontWeight;

    public AppTextStyle(float fontSize, int fontWeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}
