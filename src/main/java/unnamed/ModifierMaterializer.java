package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Modifiers made in composition: composed() adds an element whose factory runs when the modifier
 * is materialized, as composables do before they set a node's modifier.
 */
public final class ModifierMaterializer {
    /** The group key of a composed element's factory. */
    static final int KEY = 0x48AE8DA7;

    private ModifierMaterializer() {
    }

    public static Modifier composed(Modifier modifier, Function3 factory) {
        return modifier.then(new ComposedModifier(factory));
    }

    /**
     * The modifier with every composed element replaced by what its factory makes (itself
     * materialized); a modifier without one comes back as it is.
     */
    public static Modifier materialize(Mv composer, Modifier modifier) {
        if (modifier == null || modifier.all(element -> !(element instanceof ComposedModifier))) {
            return modifier;
        }
        composer.startReplaceableGroup(KEY);
        Modifier result = (Modifier) modifier.foldIn(ModifierCompanion.INSTANCE, (acc, element) -> {
            Modifier next = (Modifier) element;
            if (element instanceof ComposedModifier) {
                Modifier made = (Modifier) ((ComposedModifier) element).factory.invoke(ModifierCompanion.INSTANCE, composer, 0);
                next = materialize(composer, made);
            }
            return ((Modifier) acc).then(next);
        });
        composer.end(false);
        return result;
    }
}
