package unnamed;

/**
 * A density and a font scale (AppUtils keeps the neutral one, 1 and 1, as its default density).
 */
public final class ScaleFactor implements DensityScope {
    public final float density;
    public final float fontScale;

    public ScaleFactor(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
