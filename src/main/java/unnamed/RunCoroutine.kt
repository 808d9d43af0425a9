package unnamed

suspend fun runCoroutine(
    block: suspend (gQ0, PackedOffset) -> Any?,
    source: gQ0,
    marker: PointerChange
) {
    // Returns once block completes; its result is discarded.
    block(source, PackedOffset(marker.position))
}
