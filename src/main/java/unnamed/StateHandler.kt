package unnamed

/** A drag run in a draggable's drag scope against its current anchors. */
fun interface StateHandler {
    suspend fun invoke(scope: AnchoredDraggableState.Drag, anchors: ValueRange)
}
