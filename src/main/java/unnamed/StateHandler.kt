package unnamed

/** A drag run in a draggable's drag scope against its current anchors. */
fun interface StateHandler {
    suspend fun invoke(scope: SliderState2.Drag, anchors: ValueRange)
}
