package unnamed

/** A suspending lookup: waits for its value, given the value the caller falls back on. */
fun interface Awaits {
    suspend fun await(fallback: Any?): Any?
}
