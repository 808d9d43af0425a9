/*
 * Holds a dynamic colour scheme's inputs unchanged: a variant number, dark or light, a contrast
 * level and six tonal palettes. Every field is final and set only by the constructor, which stores
 * the values as given.
 */
package unnamed;

/**
 * A dynamic colour scheme: its variant, darkness, contrast level (-1 to 1) and the tonal palettes
 * its colour roles take their tones from.
 */
public final class SchemeState {
    /**
     * SchemeUtils.isMonochrome compares a scheme's variant against this value.
     */
    public static final int VARIANT_MONOCHROME = 0;

    public final int variant;
    public final boolean isDark;
    /**
     * Stored as given; this class does not check the range.
     */
    public final double contrastLevel;
    public final Object primaryPalette;
    public final Object secondaryPalette;
    public final Object tertiaryPalette;
    public final Object neutralPalette;
    public final Object neutralVariantPalette;
    public final Object errorPalette;

    public SchemeState(int variant, boolean isDark, double contrastLevel, Object primaryPalette, Object secondaryPalette,
            Object tertiaryPalette, Object neutralPalette, Object neutralVariantPalette, Object errorPalette) {
        this.variant = variant;
        this.isDark = isDark;
        this.contrastLevel = contrastLevel;
        this.primaryPalette = primaryPalette;
        this.secondaryPalette = secondaryPalette;
        this.tertiaryPalette = tertiaryPalette;
        this.neutralPalette = neutralPalette;
        this.neutralVariantPalette = neutralVariantPalette;
        this.errorPalette = errorPalette;
    }
}
