package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/** Compose's StateFlow.collectAsState and Box, as some composables call them. */
public abstract class ComposeShortcuts {
    private ComposeShortcuts() {
    }

    /** The state of the flow's latest value, starting at its current one. */
    public static MutableState collectAsState(StateFlow flow, Mv composer, int changed) {
        return ThreadLocalPool.collectAsState(flow, flow.getValue(), null, composer, changed, 2);
    }

    /**
     * Box(modifier, contentAlignment, propagateMinConstraints, content). Defaults: bit 1 the top-start
     * alignment, bit 2 propagateMinConstraints false.
     */
    public static void box(Modifier modifier, LongTriFunction contentAlignment, boolean propagateMinConstraints, Function2 content, Mv composer, int changed, int defaults) {
        ComposeComposer c = (ComposeComposer) composer;
        c.startReplaceableGroup(733328855);
        LongTriFunction alignment = (defaults & 2) != 0 || contentAlignment == null ? AppUtils.ALIGN_TOP_START : contentAlignment;
        boolean propagate = (defaults & 4) == 0 && propagateMinConstraints;
        CacheEntry policy = TextCache.remember(alignment, propagate, c, (changed >> 3 & 14) | (changed >> 3 & 112));
        c.startReusableNode();
        if (c.O) {
            c.createNode(NodeSetters.constructor);
        } else {
            c.useNode();
        }
        c.apply(policy, NodeSetters.setMeasurePolicy);
        c.apply(ModifierMaterializer.materialize(c, modifier), NodeSetters.setModifier);
        content.invoke(c, changed >> 9 & 14);
        c.end(true);
        c.end(false);
    }
}
