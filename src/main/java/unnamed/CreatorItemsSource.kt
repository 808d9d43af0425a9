package unnamed

import com.kafka.data.entities.Item
import com.kafka.data.entities.ItemDetail
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The other items of an item's creator as the database keeps them (item detail's "more by"
 * row, FileQueryFunction kind 6): the item's detail gives the creator, the Item table the items
 * whose creator is that name, highest position first; null while the creator is not known.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CreatorItemsSource(@JvmField val itemDetails: PreferencesStore, @JvmField val itemDao: ItemDao) {
    @Suppress("UNCHECKED_CAST")
    fun observe(itemId: String): Flow<CreatorItems?> = itemDetails.observe(itemId).flatMapLatest { detail ->
        val creator = (detail as ItemDetail?)?.creator
        if (creator == null) {
            flowOf(null)
        } else {
            val query = RoomStatement.acquire(2, "SELECT * FROM item WHERE creator_name = ? AND itemId != ? ORDER BY position DESC")
            query.bindString(1, creator)
            query.bindString(2, itemId)
            RoomCoroutines.createFlow(itemDao.database, false, arrayOf("item"), ItemQueryCallable2(itemDao, query, 0))
                .map { CreatorItems(creator, it as List<Item>) }
        }
    }
}
