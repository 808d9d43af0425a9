package unnamed

/** Which item's detail is observed. */
data class ItemQueryParams(@JvmField val itemId: String)
