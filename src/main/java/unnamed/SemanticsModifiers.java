package unnamed;

import kotlin.Unit;

/**
 * Adds semantics to a modifier, and reads a modifier's semantics back.
 */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    /** The modifier followed by a semantics element that runs properties on the node's configuration. */
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return modifier.then(new SemanticsElement(mergeDescendants, false, properties));
    }

    /**
     * The configuration the semantics elements of a modifier chain give, in chain order, or null
     * when the chain has none.
     */
    public static ConfigMapper configOf(Modifier modifier) {
        if (modifier == null) {
            return null;
        }
        ConfigMapper config = new ConfigMapper();
        boolean[] found = new boolean[1];
        modifier.foldIn(Unit.INSTANCE, (acc, element) -> {
            if (element instanceof SemanticsElement) {
                ((SemanticsElement) element).applyTo(config);
                found[0] = true;
            }
            return acc;
        });
        return found[0] ? config : null;
    }
}
