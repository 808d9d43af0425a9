/*
 * Holds a shared CompositionLocalValue built from DefaultValueProvider when the class loads, and
 * wraps a modifier with a composed padding block.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final CompositionLocalValue defaultStyle;

    static {
        DefaultValueProvider base = DefaultValueProvider.INSTANCE;
        defaultStyle = new CompositionLocalValue(base);
    }

    public static final Modifier withPadding(Modifier modifier, PaddingSpec padding) {
        return CoroutineScopeProvider.composed(modifier, new ModifierBlock(padding, 3));
    }
}
