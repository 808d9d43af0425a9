package unnamed

/** The archive's reader page of an item's primary file, opened at a page (1-based), with the item's title. */
data class ArchiveItemUrl(
    @JvmField val url: String,
    @JvmField val itemIdentifier: String,
    @JvmField val primaryFile: String,
    @JvmField val title: String?,
    @JvmField val page: Int,
)
