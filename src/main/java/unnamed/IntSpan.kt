package unnamed

/** The ints from first to last (inclusive) in steps of step. */
class IntSpan(@JvmField val first: Int, @JvmField val last: Int, @JvmField val step: Int)

/** A value with the int range it belongs to. */
class ValueWithRange(@JvmField val value: Float, @JvmField val range: IntSpan)

/** An analytics event, a name and its parameters, is a Pair (ValuePair is its other name). */
typealias ValuePair<A, B> = Pair<A, B>

/** The empty parameter map of an event. */
object EmptyItemMap {
    @JvmField
    val INSTANCE: Map<String, String?> = emptyMap()
}
