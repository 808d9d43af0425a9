package unnamed

/** A pointer event: the changes of every pointer in it. */
class PointerEventData(@JvmField val changes: List<PointerChange>) {
    /** The platform event it came from, when it came from one. */
    @JvmField var source: PointerEventSource? = null
}
