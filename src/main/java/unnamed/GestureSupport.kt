package unnamed

/** Pointer types (PointerChange.type): 1 touch, 2 mouse, 3 stylus, 4 eraser. */
object PointerTypes {
    @JvmStatic fun matches(type: Int, other: Int): Boolean = type == other
}

/** What a press was: its click count in a sequence of taps. */
object ClickTypes {
    @JvmField val singleClick = 1
    @JvmField val doubleClick = 2
    @JvmField val tripleClick = 3
}

/** A tap gesture's handler: a press at a position (false rejects it), and the end of the sequence. */
interface TapGestureHandler {
    fun onPress(position: Long, clickType: Int): Boolean
    fun reset()
}

/** A tap sequence's count: the last press, the touch settings and how many taps in a row. */
class TapCounter(@JvmField val config: ViewConfigProvider) {
    @JvmField var lastChange: PointerChange? = null
    @JvmField var count: Int = 0
}

/** A drag's listener: started at a position, moved by a delta, stopped or cancelled. */
interface DragListener {
    fun onStart(position: Long)
    fun onDrag(delta: Long)
    fun onStop()
    fun onCancel()
}

/** Where a pointer event came from: the platform event's holder. */
class PointerEventSource(@JvmField val holder: Any?)

/**
 * The tap handler's view of a tracked pointer's moves: a tap does not follow them (kind 21 of the
 * decompiled lambda), so each is passed over.
 */
class TapDetectedHandler(@Suppress("UNUSED_PARAMETER") kind: Int, @JvmField val handler: TapGestureHandler, @JvmField val clickType: Int) : (Any?) -> Any? {
    override fun invoke(change: Any?): Any? = Unit
}

/** A tracked pointer's moves told to the drag listener as deltas (kind 1). */
class DragUpdateHandler(@JvmField val listener: DragListener, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    private var last: Long? = null

    override fun invoke(change: Any?): Any? {
        val position = (change as PointerChange).position
        last?.let { listener.onDrag(PackedOffset.minus(position, it)) }
        last = position
        return Unit
    }
}

/** Pointer tracking shared by the tap and drag gestures. */
object GestureDefaults {
    /** A mouse moves more precisely: its slop is the touch slop times this. */
    @JvmField val mouseSlopFactor = 0.125f

    /**
     * Follows one pointer until it is released (true) or its change is consumed or it is gone
     * (false); each move goes to onMove.
     */
    @JvmStatic
    suspend fun trackPointer(scope: PointerScope, pointerId: Long, onMove: (Any?) -> Any?): Boolean {
        while (true) {
            val change = scope.awaitPointerEvent(PointerPass.Main).changes.firstOrNull { it.id == pointerId } ?: return false
            if (change.isConsumed) return false
            if (PointerChecks.changedToUp(change)) return true
            onMove(change)
        }
    }

    /** The pointer's first change that moves it, or null when it is released or consumed first. */
    @JvmStatic
    suspend fun awaitSlopChange(scope: PointerScope, pointerId: Long): PointerChange? {
        var start: Long? = null
        while (true) {
            val change = scope.awaitPointerEvent(PointerPass.Main).changes.firstOrNull { it.id == pointerId } ?: return null
            if (change.isConsumed || !change.pressed) return null
            if (start == null) start = change.position else if (change.position != start) return change
        }
    }
}
