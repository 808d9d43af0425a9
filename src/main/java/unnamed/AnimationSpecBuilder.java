package unnamed;

/** Compose helpers under the name some composables call. */
public abstract class AnimationSpecBuilder {
    private AnimationSpecBuilder() {
    }

    /** Whether the composition's colour scheme is a dark one. */
    public static boolean isDarkTheme(Mv composer) {
        return ((AppColorScheme) composer.consume(LocalColors.colorScheme)).isDark;
    }

    /** a * b, failing on overflow. */
    public static long multiplyLong(int a, long b) {
        return Math.multiplyExact((long) a, b);
    }

    /** a + b, failing on overflow. */
    public static long addLong(long a, int b) {
        return Math.addExact(a, (long) b);
    }

    /** A list of the one value. */
    public static java.util.List of(Object value) {
        return java.util.Collections.singletonList(value);
    }

    public static java.util.List listOf(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static Object requireNonNull(Object value, String name) {
        return java.util.Objects.requireNonNull(value, name);
    }

    /** The same as of (RoomProviders' name). */
    public static java.util.List listOfSingle(Object value) {
        return of(value);
    }

    /** A close button (ComposableSlots 1): the close icon, a click runs onClick. */
    public static void CloseButton(ActionTarget target, kotlin.jvm.functions.Function0 onClick, Modifier modifier, Mv composer, int changed) {
        IconButton.ImageVectorIcon(0, 0, 0L, composer, AppIcons.close, androidx.compose.foundation.a.e(7, onClick, modifier == null ? ModifierCompanion.INSTANCE : modifier, null, false), "close");
    }
}
