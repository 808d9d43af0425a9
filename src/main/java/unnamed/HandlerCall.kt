package unnamed

/**
 * Passes the slider's current state and the given range to the handler.
 */
internal class HandlerCall(
    private val handler: StateHandler,
    private val sliderState: AnchoredDraggableState
) {
    suspend fun run(value: ValueRange) {
        handler.invoke(sliderState.state, value)
    }
}
