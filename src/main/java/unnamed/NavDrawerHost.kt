package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Collecting a flow of events while in the composition. */
object NavDrawerHost {
    /**
     * Calls onEvent with each value of flow, from when this point enters the composition until it
     * leaves; collecting starts again when flow, key1 or key2 changes.
     */
    @JvmStatic
    fun show(flow: Flow<*>, key1: Any?, key2: Any?, onEvent: (Any?) -> Any?, composer: Mv, changed: Int) {
        val c = (composer as ComposeComposer).startRestartGroup(-1477262427)
        val collect: suspend CoroutineScope.() -> Unit = { flow.collect { onEvent(it) } }
        SideEffects.launchedEffect(flow, listOf(key1, key2), collect as (Any?, Any?) -> Any?, c)
        c.endRestartGroup()?.block = { next, _ ->
            show(flow, key1, key2, onEvent, next as Mv, ComposableContent3.updateChangedFlags(changed or 1))
        }
    }
}
