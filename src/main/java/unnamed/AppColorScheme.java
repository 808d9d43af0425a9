package unnamed;

/** The colour scheme the app's theme provides: its roles (ColorScheme) and whether it is dark. */
public class AppColorScheme extends ThemeColors {
    /** The light scheme with every role at its default: what LocalColors gives outside a theme. */
    public static final AppColorScheme LIGHT = LocalColors.lightScheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, -1);

    public final boolean isDark;

    AppColorScheme(boolean isDark, long[] c) {
        super(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], c[25], c[26], c[27], c[28], c[29], c[30], c[31], c[32], c[33]);
        this.isDark = isDark;
    }
}
