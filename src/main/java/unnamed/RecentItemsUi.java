/*
 * Emits the recent-items row through the composer: a header node with a title text and a clickable
 * see-all text, then a node holding one clickable card per item. Each startReplaceGroup or
 * startMovableGroup is closed by an end(false), and each node is closed by an end(true). Adding or
 * removing a group or node therefore needs its matching end call.
 */
package unnamed;

import com.kafka.data.entities.RecentItem;
import com.kafka.data.entities.RecentItemWithProgress;
import com.kafka.user.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The recent-items row: its header (see all) and one card per recent item. */
public final class RecentItemsUi {
    private RecentItemsUi() {
    }

    public static void RecentItemsRow(List recent, Function1 openRecentItemDetail, Function1 removeRecentItem, Function0 openRecentItems, ComposeComposer composer) {
        composer.startReplaceGroup(-1024793322);
        HomeContentKt.node(composer, RowPolicies.DEFAULT, ModifierCompanion.INSTANCE);
        HomeContentKt.text(composer, StringResources.stringResource(R.string.continue_reading, composer), ModifierCompanion.INSTANCE, HomeContentKt.body(composer));
        HomeContentKt.text(composer, StringResources.stringResource(R.string.see_all, composer),
                androidx.compose.foundation.a.e(7, openRecentItems, ModifierCompanion.INSTANCE, null, false), HomeContentKt.body(composer));
        // Closes the header node, so the see-all text sits beside the title rather than among the
        // cards.
        composer.end(true);
        HomeContentKt.node(composer, RowPolicies.DEFAULT, ModifierCompanion.INSTANCE);
        // Each entry is cast to RecentItemWithProgress, so any other element type throws; its
        // progress value is not read here.
        for (Object entry : recent) {
            RecentItem item = ((RecentItemWithProgress) entry).getRecentItem();
            // The group is keyed by the item id, so the composer can move a card's slots with its
            // item when the list order changes instead of matching cards by position.
            composer.startMovableGroup(-1024782117, item.getItemId());
            // Tapping the card passes the item id to openRecentItemDetail, while the card's remove
            // button passes the file id.
            Function0 open = () -> openRecentItemDetail.invoke(item.getItemId());
            HomeContentKt.node(composer, SizeConstraints.DEFAULT_CONSTRAINTS, androidx.compose.foundation.a.e(7, open, ModifierCompanion.INSTANCE, null, false));
            // Cards in this row are always built removable.
            RecentItemCard(true, removeRecentItem, item, composer, 0);
            // The first end closes the card's node and the second closes the item's movable group.
            composer.end(true);
            composer.end(false);
        }
        // Closes the cards node and then the row's outer replace group.
        composer.end(true);
        composer.end(false);
    }

    /** A recent item: its title (its id while it has none) and, when removable, the remove button (which hands on its file). */
    public static void RecentItemCard(boolean removable, Function1 onItemRemoved, RecentItem item, ComposeComposer composer, int changed) {
        composer.startReplaceGroup(-1024771043);
        String title = item.getTitle().isEmpty() ? item.getItemId() : item.getTitle();
        HomeContentKt.text(composer, title, ModifierCompanion.INSTANCE, HomeContentKt.body(composer));
        // This inner group wraps the optional remove button, so the text before it keeps its slot
        // whichever way removable is set.
        composer.startReplaceGroup(-1024766915);
        if (removable) {
            Function0 remove = () -> {
                onItemRemoved.invoke(item.getFileId());
                return Unit.INSTANCE;
            };
            HomeContentKt.text(composer, StringResources.stringResource(R.string.cd_remove_from_reading_list, composer),
                    androidx.compose.foundation.a.e(7, remove, ModifierCompanion.INSTANCE, null, false), HomeContentKt.body(composer));
        }
        composer.end(false);
        composer.end(false);
    }
}
