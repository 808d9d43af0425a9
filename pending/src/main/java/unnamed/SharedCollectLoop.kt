/*
 * Reads the owner's current value eagerly and hands a CollectorWrapper to each pending callback.
 * It then waits on the sink handle, sets the done flag while holding it, and returns the value,
 * its hash and the owner's count.
 */
package unnamed

internal suspend fun SharedCollectLoop( owner: FlowSource,
                                       operation: PendingCollectors
): ValueSnapshot {
    val awaitPending = createSinkHandle()
    val isDone = FlagRef()
    var eagerValue = ValueHolder()
    eagerValue.value = owner.awaitValue(true).value

    val collector = CollectorWrapper(awaitPending, isDone, eagerValue, owner)

    val callback = operation.callbacks
    if (callback != null) {
        callback.forEach { callback -> callback(collector) }
    }

    // Clearing the list means a later call finds no callbacks to run again.
    operation.callbacks = null

    val lock = awaitPending as PendingUpdateHandler
    lock.awaitResult(null)
    try {
        isDone.value = true
    } finally {
        lock.release(null)
    }
    val resultValue = eagerValue.value
    // A null value gives hash 0.
    val resultHash = resultValue?.hashCode() ?: 0
    val resultCount = owner.currentCounter().awaitCount()
    return ValueSnapshot(resultValue, resultHash, resultCount)
}
