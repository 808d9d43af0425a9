package unnamed;

/** The theme's token set that DefaultDimens reads at class load (its dimensions are literals). */
public final class ThemeTokens {
    public static final ThemeToken DEFAULT = new ThemeToken();

    private ThemeTokens() {
    }
}

/** One token set of the theme. */
final class ThemeToken {
}

/** The spacing tokens: the base step. */
final class SpacingTokens {
    public static final float base = 4.0f;

    private SpacingTokens() {
    }
}
