package unnamed

/** The item whose creator's other items are observed. */
data class CreatorItemsParams(@JvmField val itemId: String)
