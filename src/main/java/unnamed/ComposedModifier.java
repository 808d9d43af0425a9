package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A modifier element made in composition: when a node's modifier is materialized, factory is run
 * (with the empty modifier, the composer and 0) and its result takes this element's place.
 */
public final class ComposedModifier implements ModifierElement {
    public final Function3 factory;

    public ComposedModifier(Function3 factory) {
        this.factory = factory;
    }
}
