package unnamed;

/**
 * Paragraph styling configuration that can be provided by the platform to provide
 * the platform specific paragraph layout.
 */
public final class PlatformParagraphStyle {
    public static final PlatformParagraphStyle Default = new PlatformParagraphStyle(false);
    public final boolean includeFontPadding;

    /**
     * Matches Default: font padding is off.
     */
    public PlatformParagraphStyle() {
        this.includeFontPadding = false;
    }

    /**
     * Only includeFontPadding takes part, which keeps equals consistent with hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlatformParagraphStyle)) {
            return false;
        } else {
            PlatformParagraphStyle that = (PlatformParagraphStyle) other;
            if (this.includeFontPadding != that.includeFontPadding) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // the emoji support match is fixed at its default, hashed as 0
        return Boolean.hashCode(this.includeFontPadding) * 31 + Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=EmojiSupportMatch.Default)";
    }

    public PlatformParagraphStyle(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }
}
