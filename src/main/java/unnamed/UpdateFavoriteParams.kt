package unnamed

/** The favourite toggle's request: the item and whether it is to be a favourite. */
data class UpdateFavoriteParams(@JvmField val itemId: String, @JvmField val isFavorite: Boolean)
