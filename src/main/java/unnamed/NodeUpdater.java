package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Sets a property of the node being composed. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Runs setter on the current node with value when the node is new or value differs from the last one set. */
    public static void set(Mv composer, Function2 setter, Object value) {
        ComposeComposer c = (ComposeComposer) composer;
        if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, setter);
        }
    }
}
