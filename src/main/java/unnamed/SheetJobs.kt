package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Moves a sheet to [target] (the sheet's hide and expand below). */
open class SheetTargetJob(private val state: ExpandableState, private val target: ExpandedState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ExpandableState.animateTo(state, target)
}

/** Launched by a sheet's hide (DispatchLambda2 11). */
class HideTask(state: ExpandableState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : SheetTargetJob(state, ExpandedState.Hidden)

/** Launched by a sheet's expand (DispatchLambda2 12). */
class ExpandTask(state: ExpandableState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : SheetTargetJob(state, ExpandedState.Expanded)

/** Runs once a sheet's hide ends: the sheet's dismiss, when it is hidden (DispatchLambda2 11). */
class HideCompletion(
    private val state: ExpandableState,
    private val onHidden: () -> Unit,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (state.swipeState.valueState.value == ExpandedState.Hidden) onHidden()
    }
}
