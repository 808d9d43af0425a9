package unnamed

/** Which item's favourite state item detail observes. */
data class SevenParams(@JvmField val itemId: String)
