package unnamed

/** A pager's scroll to a page (DeferredTask2's default kind): the page becomes the one shown (no layout animates it). */
class PagerScrollLambda(@JvmField val state: PagerStateHolder, @JvmField val page: Int, completion: kotlin.coroutines.Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        state.currentPage = page
        return Unit
    }
}

/** The receiver of ComposableSlots' float-spec slots (8, 9); no member of it is called. */
interface AnimationScope

/** ComposableSlots 2's title: what it shows is told by no file, so it composes nothing. */
object TitleText {
    @JvmStatic
    fun render(target: ActionTarget, modifier: Modifier?, flag: Boolean, arg: Any?, color: Long, secondaryColor: Long,
               arg2: Long, arg3: Long, arg4: Long, composer: Mv, changed: Int, defaults: Int) {
    }
}

/** A title row's click (ListItemContent): kind 1 hands the item's id to its handler (as the title rows' click does); kinds 4 and 8 are told by no file. */
class ItemClickAction(@JvmField val kind: Int, @JvmField val handler: Any?, @JvmField val item: com.kafka.data.entities.Item) : () -> Unit {
    override fun invoke() {
        if (kind == 1) (handler as ActionHandler).invoke(item.itemId)
    }
}

/** ListItemContent's default rows' handler; no member of it is called. */
interface ContextMenuHandler

/** A queue row's click (ListItemContent 4): the player skips to the entry at index. */
class QueueItemAction(@JvmField val controller: MediaQueueController, @JvmField val index: Int) : () -> Unit {
    override fun invoke() {
        controller.sessionState?.skipToQueueItem(index.toLong())
    }
}
