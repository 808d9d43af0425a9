package unnamed

import com.kafka.data.entities.Item
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The archive items the database keeps (table Item). */
class ItemRepository(@JvmField val itemDao: ItemDao) {
    /** Home's collections, whose items the table lacks are fetched from [archive] (FilterExistingItems). */
    lateinit var collectionSource: HomepageCollectionRepository
    lateinit var archive: ArchiveRepository

    constructor(itemDao: ItemDao, collectionSource: HomepageCollectionRepository, archive: ArchiveRepository) : this(itemDao) {
        this.collectionSource = collectionSource
        this.archive = archive
    }

    /** The item store FilterExistingItems looks in: this repository, whose delegate is the Item DAO. */
    val itemStore: ItemRepository get() = this
    val delegate: Any get() = itemDao

    /** The stored items of these ids, now and again after each change of the table. */
    @Suppress("UNCHECKED_CAST")
    fun observeItems(itemIds: List<*>): Flow<List<Item>> {
        val sql = StringBuilder("SELECT * FROM item WHERE itemId IN (")
        QueryPlaceholders.append(itemIds.size, sql)
        val query = RoomStatement.acquire(itemIds.size, sql.append(")").toString())
        itemIds.forEachIndexed { index, id -> query.bindString(index + 1, id as String) }
        return RoomCoroutines.createFlow(itemDao.database, false, arrayOf("item"), ItemQueryCallable2(itemDao, query, 0))
            .map { it as List<Item> }
    }
}
