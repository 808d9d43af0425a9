package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A modifier element that gives its node semantics: properties is run on the node's
 * configuration to set them; mergeDescendants makes the node take its descendants' properties,
 * clearsChildren makes it drop them.
 */
public class SemanticsElement implements ModifierElement {
    public final boolean mergeDescendants;
    public final boolean clearsChildren;
    public final Function1 properties;

    public SemanticsElement(boolean mergeDescendants, boolean clearsChildren, Function1 properties) {
        this.mergeDescendants = mergeDescendants;
        this.clearsChildren = clearsChildren;
        this.properties = properties;
    }

    /** Sets this element's properties and flags on the configuration. */
    public void applyTo(ConfigMapper config) {
        config.mergeDescendants |= mergeDescendants;
        config.clearsChildren |= clearsChildren;
        properties.invoke(config);
    }

    @Override
    public String toString() {
        return "SemanticsElement(mergeDescendants=" + mergeDescendants + ", clearsChildren=" + clearsChildren + ')';
    }
}
