/*
 * Renders a homepage grid's labels and items inside composer groups, each opened and closed within
 * the same call. Grid lays the items out in rows of COLUMNS, with a group keyed by item id for
 * each item.
 */
package unnamed;

import com.kafka.data.entities.HomepageCollection;
import com.kafka.data.entities.Item;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A homepage grid: its labels and its items in rows of two. */
public final class CollectionItemKt {
    /**
     * With 2, the row count for n items is n / 2 rounded up, so five items need three rows.
     */
    static final int COLUMNS = 2;

    private CollectionItemKt() {
    }

    public static void Labels(List labels, boolean clickable, Function1 onLabelClick, ComposeComposer composer, int changed) {
        composer.startReplaceGroup(-1024889161);
        HomeContentKt.labels(composer, labels, clickable, onLabelClick);
        composer.end(false);
    }

    /** The grid's items, COLUMNS to a row; a click on one hands its id on. */
    public static void Grid(HomepageCollection.Grid grid, Function1 onClick, Modifier modifier, Object state, ComposeComposer composer, int changed) {
        composer.startReplaceGroup(-1024874418);
        List<Item> items = grid.getItems();
        HomeContentKt.node(composer, SizeConstraints.DEFAULT_CONSTRAINTS, modifier == null ? ModifierCompanion.INSTANCE : modifier);
        // Rows start at 0, 2 and 4. With five items the last row is subList(4, 5) and holds one
        // item; min keeps the end inside the list.
        for (int start = 0; start < items.size(); start += COLUMNS) {
            HomeContentKt.node(composer, RowPolicies.DEFAULT, ModifierCompanion.INSTANCE);
            for (Item item : items.subList(start, Math.min(start + COLUMNS, items.size()))) {
                // Each item's group is keyed by its id and closed right after its title.
                composer.startMovableGroup(-1024866020, item.getItemId());
                HomeContentKt.itemTitle(composer, item, onClick);
                composer.end(false);
            }
            composer.end(true);
        }
        // Two closes follow the rows: end(true) matches the grid-level node call, and end(false)
        // matches the replace group opened first.
        composer.end(true);
        composer.end(false);
    }
}
