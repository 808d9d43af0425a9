package unnamed

/** The pointer input the platform delivered at once: one entry per pointer. */
class InputEvent(@JvmField val entries: List<InputEntry>)

/** One pointer's input: where and when it is, whether it is down, and what came with it. */
class InputEntry(
    @JvmField val id: Long,
    @JvmField val uptime: Long,
    @JvmField val position: Long,
    @JvmField val screenPosition: Long,
    @JvmField val down: Boolean,
    @JvmField val pressure: Float,
    @JvmField val type: Int,
    @JvmField val history: List<Any?>,
    @JvmField val scrollDelta: Long,
    @JvmField val originalPosition: Long,
)

/** Turns a position on the screen into the layout's own. */
interface PositionConverter {
    fun toLocal(position: Long): Long
}

/** What was last known of a pointer that is down (its position on the screen). */
class PreviousInput(@JvmField val uptime: Long, @JvmField val position: Long, @JvmField val down: Boolean)

/** One pointer's change since its previous input. */
class NodeSnapshot(
    @JvmField val id: Long,
    @JvmField val uptime: Long,
    @JvmField val position: Long,
    @JvmField val down: Boolean,
    @JvmField val pressure: Float,
    @JvmField val previousUptime: Long,
    @JvmField val previousPosition: Long,
    @JvmField val previousDown: Boolean,
    @JvmField val type: Int,
    @JvmField val history: List<Any?>,
    @JvmField val scrollDelta: Long,
    @JvmField val originalPosition: Long,
)

/** The pointers' changes of one input event, by pointer id, with the event. */
class LayoutResult(@JvmField val changes: KeyedStore, @JvmField val event: InputEvent)

/** Values by pointer id. */
class KeyedStore(capacity: Int?) {
    private val values = HashMap<Long, Any?>(capacity ?: 16)

    fun get(id: Long): Any? = values[id]

    fun put(id: Long, value: Any?) {
        values[id] = value
    }

    fun remove(id: Long) {
        values.remove(id)
    }
}
