package unnamed

/** An item's downloads in these states. */
data class StatusParams(@JvmField val itemId: String, @JvmField val statuses: List<Any?>)
