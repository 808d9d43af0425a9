package unnamed

/** Measures a lazy layout's item at an index under constraints into its placeables. */
interface ItemMeasureScope {
    fun measure(index: Int, constraints: Long): List<Any?>
}

/** A lazy layout's item keys by index. */
interface ItemKeyProvider {
    fun keyAt(index: Int): Any
}

/** A lazy layout's measuring settings (spacing, paddings), as the measured items keep them. */
interface ItemMeasureConfig

/** A lazy layout's item arrangement along its axis. */
interface ItemArrangement

/** Animates a lazy layout's item placements. */
interface ItemPlacementAnimator

/** One measured item of a lazy layout: its index and lane, placeables, offset and key, and how it is placed. */
class MeasuredItem(
    @JvmField val index: Int,
    @JvmField val lane: Int,
    @JvmField val placeables: List<Any?>,
    @JvmField val offset: Long,
    @JvmField val key: Any,
    @JvmField val config: ItemMeasureConfig,
    @JvmField val arrangement: ItemArrangement,
    @JvmField val alignment: VerticalBias,
    @JvmField val animator: ItemPlacementAnimator,
    @JvmField val reverse: Boolean,
)

/** A value observed for an owner's lifetime. */
interface LiveValue {
    fun observe(owner: LifecycleHost, observer: ObserverAdapter)
}

/** What a LiveValue observes for. */
interface LifecycleHost

/** A block called with each value observed (the flag: whether it is called for the current value at once). */
class ObserverAdapter(@JvmField val block: (Any?) -> Any?, @JvmField val notifyCurrent: Boolean) {
    fun onChanged(value: Any?) {
        block(value)
    }
}
