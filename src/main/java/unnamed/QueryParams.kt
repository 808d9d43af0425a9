package unnamed

/** An album's recent audio (QueryMapper kind 0). */
class AudioParams(@JvmField val albumId: String)

/** An item by id (QueryMapper kind 1: the items by its creator). */
class ItemParams2(@JvmField val itemId: String)

/** A file by id (QueryMapper kind 5). */
class FileParams(@JvmField val id: String)

/** A stored item detail by item id (FileQueryFunction kind 2). */
class KeyParams(@JvmField val key: String)

/** The search's local data: the Item table's DAO and the preferences its results are read with. */
class FileDataSource(@JvmField val itemDao: ItemDao, @JvmField val preferences: PreferencesDataStore)

/** The archive's items, as the search observes them (its queries are ArchiveQuery's). */
object ArchiveSource

/** The keys of the app's preferences that the data sources read. */
object PreferenceKeys {
    /** A flag the local search results are read with; nothing in the app sets it. */
    @JvmField
    val FILTER_FLAG = PreferenceKey("filter_flag")
}
