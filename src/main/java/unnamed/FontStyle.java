/*
 * Wraps an int font style, shown as Normal for 0, Italic for 1 and Invalid for anything else.
 * Equality and hashing use only that int.
 */
package unnamed;

public final class FontStyle {
    public final int value;

    public FontStyle(int value) {
        this.value = value;
    }

    public static final boolean equalsInt(int style, int other) {
        return style == other;
    }

    public static String styleName(int style) {
        // For example, styleName(2) returns "Invalid".
        return FontStyle.equalsInt(style, 0) ? "Normal" : (FontStyle.equalsInt(style, 1) ? "Italic" : "Invalid");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontStyle ? this.value == ((FontStyle)other).value : false;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return FontStyle.styleName(this.value);
    }
}
