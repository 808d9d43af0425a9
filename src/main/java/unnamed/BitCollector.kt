package unnamed

/** Receives the ids of a BitmaskSet one at a time. */
fun interface BitCollector {
    suspend fun emit(id: Int)
}
