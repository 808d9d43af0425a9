package unnamed

suspend fun runCoroutine(
    block: suspend (gQ0, iE0) -> Any?,
    source: gQ0,
    marker: RO0
) {
    // Returns once block completes; its result is discarded.
    block(source, iE0(marker.c))
}
