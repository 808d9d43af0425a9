package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Tells whether a layout node merges its descendants' semantics: the ancestor that a merging
 * semantics node reports as its parent.
 */
public final class MergingAncestorPredicate extends Lambda implements Function1 {
    public static final MergingAncestorPredicate INSTANCE = new MergingAncestorPredicate();

    private MergingAncestorPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object node) {
        ConfigMapper config = ((UiNode) node).semanticsConfig();
        return config != null && config.mergeDescendants;
    }
}
