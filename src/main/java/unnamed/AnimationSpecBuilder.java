package unnamed;

/** Compose helpers under the name some composables call. */
public abstract class AnimationSpecBuilder {
    private AnimationSpecBuilder() {
    }

    /** Whether the composition's colour scheme is a dark one. */
    public static boolean isDarkTheme(Mv composer) {
        return ((AppColorScheme) composer.consume(LocalColors.colorScheme)).isDark;
    }
}
