/*
 * Emits one featured collection inside composer groups: a layout node, the label when there is
 * one, and then one movable group per item in an order rotated to begin at index.
 */
package unnamed;

import com.kafka.data.entities.HomepageCollection;
import com.kafka.data.entities.Item;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The featured items: their label (when given) and the items, starting at index. */
public final class FeaturedItems {
    private FeaturedItems() {
    }

    public static void featuredItems(HomepageCollection.FeaturedItem featured, int index, Function1 onClick, ComposeComposer composer) {
        composer.startReplaceGroup(-1024815544);
        List<Item> items = featured.getItems();
        HomeContentKt.node(composer, SizeConstraints.DEFAULT_CONSTRAINTS, ModifierCompanion.INSTANCE);
        composer.startReplaceGroup(-1024811306);
        if (featured.getLabel() != null) {
            HomeContentKt.labels(composer, java.util.Collections.singletonList(featured.getLabel()), false, null);
        }
        composer.end(false);
        // The order wraps around: with 5 items and index 3 the items come as 3, 4, 0, 1, 2, and a
        // negative index counts as 0. An empty list runs no iteration, so the modulo never divides
        // by zero.
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get((i + Math.max(index, 0)) % items.size());
            // Keying each group by item id lets the composer match items to their earlier slots
            // when the rotation shifts them.
            composer.startMovableGroup(-1024805133, item.getItemId());
            HomeContentKt.itemTitle(composer, item, onClick);
            composer.end(false);
        }
        composer.end(true);
        composer.end(false);
    }
}
