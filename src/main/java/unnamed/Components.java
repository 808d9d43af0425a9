package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The lazy column: emits a layout node and composes every item its content adds into it, each in
 * a group keyed by the item's key (or its index), so an item's remembered state follows its key.
 * Scrolling, measuring and drawing are not rebuilt. Defaults bit 1 means the empty modifier.
 */
public final class Components {
    static final int LIST_KEY = 0x4C617A79;
    static final int ITEM_KEY = 0x4974656D;

    private Components() {
    }

    public static void lazyColumn(Modifier modifier, Object state, PaddingSpec contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Function1 content, Mv composer, int changed, int defaults) {
        Modifier base = (defaults & 1) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        composer.startReplaceableGroup(LIST_KEY);
        Modifier materialized = ModifierMaterializer.materialize(composer, base);
        composer.startReusableNode();
        if (composer.O) {
            composer.createNode(NodeSetters.constructor);
        } else {
            composer.useNode();
        }
        composer.apply(materialized, NodeSetters.setModifier);
        androidx.compose.foundation.lazy.a itemScope = new androidx.compose.foundation.lazy.a();
        int index = 0;
        for (LazyListScope.Interval interval : scope.intervals) {
            for (int i = 0; i < interval.count; i++, index++) {
                Object key = interval.key != null ? interval.key.invoke(i) : Integer.valueOf(index);
                composer.startMovableGroup(ITEM_KEY, key);
                interval.itemContent.invoke(itemScope, i, composer, 0);
                composer.end(false);
            }
        }
        composer.end(true);
        composer.end(false);
    }
}
