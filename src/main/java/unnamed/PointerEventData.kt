package unnamed

/** A pointer event: the changes of every pointer in it. */
class PointerEventData(@JvmField val changes: List<PointerChange>)
