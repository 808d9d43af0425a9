package unnamed;

/** A system bar's colours: the one for a dark bar and the one for a light bar (SystemBarsStyler picks one). */
public final class SystemBarStyle {
    public final int lightColor;
    public final int darkColor;

    public SystemBarStyle(int lightColor, int darkColor) {
        this.lightColor = lightColor;
        this.darkColor = darkColor;
    }
}
