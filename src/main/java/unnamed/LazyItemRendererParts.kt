package unnamed

import com.kafka.data.entities.RecentItem
import com.kafka.data.entities.RecentItemWithProgress
import com.kafka.data.model.SearchFilter

// The pieces LazyItemRenderer's lazy items hand their composables: the bound clicks, a recent item's
// callbacks and row, and the navigation host's entry content (case 1).

/** A recent item's callback: handed the item or what its row reports. */
interface ProgressItemCallback : (Any?) -> Any?

/** A recent item's row click (what the row reports goes to the handler). */
class ItemClickHandler(@JvmField val handler: ProgressItemCallback) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = handler(p1)
}

/** A click bound to its item: 0 and 5 hand the handler the recent item; 7 toggles the filter. */
class BoundItemAction(@JvmField val kind: Int, @JvmField val handler: Any?, @JvmField val item: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (kind == 7) (handler as FilterState).toggleFilter(item as SearchFilter) else (handler as (Any?) -> Any?)(item)
        return Unit
    }
}

/** A recent item with its progress: the recent row (RecentContent.RecentItemRow). */
object RecentItemViews {
    @JvmStatic
    fun progressItem(item: RecentItemWithProgress, modifier: Modifier, onItemRemoved: (Any?) -> Any?, onItemClicked: () -> Any?,
                     composer: ComposeComposer, changed: Int) = RecentContent.RecentItemRow(item, modifier, onItemRemoved, onItemClicked, composer, changed)
}

/** A recent item's list content (kind 10): its title and its removal (the handler gets its file id). */
class RecentItemContent(@JvmField val kind: Int, @JvmField val item: RecentItem, @JvmField val handler: ActionHandler) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposeComposer
        SearchContentKt.text(composer, item.title.ifEmpty { item.itemId }, ModifierCompanion.INSTANCE)
        SearchContentKt.text(composer, StringResources.stringResource(com.kafka.user.R.string.cd_remove_from_reading_list, composer),
            androidx.compose.foundation.a.e(7, { handler.invoke(item.fileId) }, ModifierCompanion.INSTANCE, null, false))
        return Unit
    }
}

/** What keeps the saved state of the navigation host's entries. */
interface RenderTarget

/** A back-stack entry's content (kind 7): its destination's content in the host's scope. */
class CapturedContent(@JvmField val kind: Int, @JvmField val entry: NavBackStackEntry, @JvmField val scope: Payload) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (entry.destination as? ComposableDestination)?.content?.invoke(scope, entry, p1, 0)
        return Unit
    }
}
