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
