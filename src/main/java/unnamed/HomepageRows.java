package unnamed;

import com.kafka.data.entities.Item;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A homepage row: its header of labels and its items side by side. */
public final class HomepageRows {
    private HomepageRows() {
    }

    /** The row's labels; when clickable, a click on one opens its subject. */
    public static void RowHeader(List labels, boolean clickable, Function1 onLabelClick, ComposeComposer composer, int changed) {
        composer.startReplaceGroup(-1024923013);
        HomeContentKt.labels(composer, labels, clickable, onLabelClick);
        composer.end(false);
    }

    /** The row's items in a row; a click on one hands its id on. */
    public static void RowItems(List<Item> items, Modifier modifier, Function1 onClick, ComposeComposer composer, int changed) {
        composer.startReplaceGroup(-1024910530);
        HomeContentKt.node(composer, RowPolicies.DEFAULT, modifier == null ? ModifierCompanion.INSTANCE : modifier);
        for (Item item : items) {
            composer.startMovableGroup(-1024902271, item.getItemId());
            HomeContentKt.itemTitle(composer, item, onClick);
            composer.end(false);
        }
        composer.end(true);
        composer.end(false);
    }
}
