/*
 * Calls block with source and marker's position wrapped in a PackedOffset.
 */
package unnamed

suspend fun runCoroutine(
    block: suspend (PressGestureScope, PackedOffset) -> Any?,
    source: PressGestureScope,
    marker: PointerChange
) {
    block(source, PackedOffset(marker.position))
}
