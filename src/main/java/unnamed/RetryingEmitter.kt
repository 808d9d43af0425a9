/*
 * Emits the producer's result, then recomputes it whenever an applied snapshot change touches
 * state that the last run read, and emits it again if it changed. Each run happens inside a
 * read-only snapshot whose read observer records every object read. A global apply observer queues
 * each set of changed objects for the loop. The loop runs until the collecting coroutine is
 * cancelled, and the observer is then unregistered.
 */
package unnamed

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

class RetryingEmitter(
    private val producer: () -> Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val readSet = MutableScatterSet<Any>()
        val readObserver: (Any) -> Unit = { readSet.add(it) }
        val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
        // The observer is registered before the first run, so changes applied while the producer
        // runs are still queued.
        val observerHandle = Snapshot.registerApplyObserver { changed, _ ->
            appliedChanges.trySend(changed)
        }

        try {
            val snapshot = Snapshot.takeSnapshot(readObserver)
            var lastValue = try {
                snapshot.enter(producer)
            } finally {
                snapshot.dispose()
            }
            collector.emit(lastValue)

            while (true) {
                // Drain every batch of applied changes queued so far and check whether any of
                // them touched an object the producer read
                var found = false
                var changedObjects: Set<Any>? = appliedChanges.receive()
                while (changedObjects != null) {
                    val changed = changedObjects
                    // One matching batch is enough, but the remaining batches are still drained.
                    found = found || readSet.any { it in changed }
                    changedObjects = appliedChanges.tryReceive().getOrNull()
                }

                if (found) {
                    // Reads are recorded afresh for each run, so only the latest run's
                    // dependencies trigger another run.
                    readSet.clear()
                    val nextSnapshot = Snapshot.takeSnapshot(readObserver)
                    val currentValue = try {
                        nextSnapshot.enter(producer)
                    } finally {
                        nextSnapshot.dispose()
                    }

                    // Only emit values that differ from the last emitted one
                    if (currentValue != lastValue) {
                        collector.emit(currentValue)
                        lastValue = currentValue
                    }
                }
            }
        } finally {
            observerHandle.dispose()
        }
    }
}
