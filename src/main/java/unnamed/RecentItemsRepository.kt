package unnamed

import com.kafka.data.entities.RecentAudioItem
import java.util.concurrent.Callable

/** Recently played audio (table recent_audio): where listening to each album stopped, one row an album. */
class RecentItemsRepository(@JvmField val dao: RecentAudioDao) {
    private val insertAdapter = RecentAudioInsertAdapter(dao.database)

    /** Keeps the album's file and position, replacing what was kept for the album. */
    suspend fun addRecentItem(item: RecentAudioItem) {
        RoomCoroutines.execute(dao.database, true, null, Callable {
            dao.database.startTransaction()
            try {
                insertAdapter.insert(item)
                dao.database.markSuccessful()
            } finally {
                dao.database.finishTransaction()
            }
        })
    }
}
