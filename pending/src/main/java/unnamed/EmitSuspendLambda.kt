/*
 * Emits the shared Signal.value into the receiving flow collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.emitSignal() {
    emit(Signal.value)
}
