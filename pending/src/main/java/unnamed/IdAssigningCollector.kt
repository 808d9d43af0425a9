/*
 * Stores the next id from the session's atomic counter in the shared holder and emits key. When
 * notify is set, it also posts an ItemEvent with the key, its hash and that id.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class IdAssigningCollector(
    private val counter: IntHolder,
    private val owner: FlowSource,
    private val key: Any?,
    private val notify: Boolean,
) : suspend (ValueSink) -> Unit {
    override suspend fun invoke(sink: ValueSink) {
        counter.value = (owner.session().idSource.counter as AtomicInteger).incrementAndGet()
        sink.emit(key)
        if (notify) {
            // A null key is reported with hash 0.
            owner.events.post(ItemEvent(key, key?.hashCode() ?: 0, counter.value))
        }
    }
}
