/*
 * Loads the homepage collection id lists, drops each id that a Room EXISTS query finds in the item
 * table, and merges small batches. The result feeds a TransactionBlock with an ItemChecker, run
 * inside a coroutine scope.
 */
package unnamed

import android.os.CancellationSignal
import com.kafka.data.db.KafkaRoomDatabase_Impl
import kotlinx.coroutines.coroutineScope

internal suspend fun FilterExistingItems(repo: ItemRepository): Any? =
    coroutineScope(
        TransactionBlock(
            repo.collectionSource.loadHomepageCollections().map { list ->
                list.filterNot { id ->
                    val dao = repo.itemStore.delegate as ItemDao
                    // One placeholder, filled by the id on the next line; each id gets its own
                    // query.
                    val query = RoomStatement.acquire(1, "SELECT EXISTS(SELECT * FROM item where itemId = ?)")
                    query.bindString(1, id)
                    val signal = CancellationSignal()
                    val callable = ItemQueryCallable2(dao, query, 1)
                    // True means a matching item row exists, so filterNot drops that id.
                    RoomCoroutines.execute(dao.database as KafkaRoomDatabase_Impl, false, signal, callable) as Boolean
                }
            }.let { lists ->
                // Batches holding 50 ids or fewer in total are merged into one.
                if (lists.sumOf { it.size } > 50) lists
                else Lists.unmodifiable(lists.flatten())
            }, ItemChecker(repo, null), null
        )
    )
