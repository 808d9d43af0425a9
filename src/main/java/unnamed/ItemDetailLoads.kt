@file:JvmName("ItemDetailLoads")

package unnamed

import android.os.CancellationSignal
import com.kafka.data.entities.ItemDetail

/** The stored detail of the item (fails when none is stored). */
suspend fun PreferencesStore.getItemDetail(itemId: String): ItemDetail {
    val query = RoomStatement.acquire(1, "SELECT * FROM ItemDetail WHERE itemId = ?")
    query.bindString(1, itemId)
    return RoomCoroutines.execute(database, false, CancellationSignal(), ItemDetailQuery(this, query)) as ItemDetail?
        ?: throw NoSuchElementException("No stored detail of item $itemId")
}

/** The stored detail of the item, as ArchiveItemUrlLambda reads it. */
suspend fun PreferencesStore.loadItemDetail(itemId: String): ItemDetail = getItemDetail(itemId)
