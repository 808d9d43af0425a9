package unnamed

import com.kafka.data.entities.RecentAudioItem
import java.util.concurrent.Callable

/** Recently played audio (table recent_audio): where listening to each album stopped, one row an album. */
class RecentItemsRepository(@JvmField val dao: RecentAudioDao) {
    private val insertAdapter = RecentAudioInsertAdapter(dao.database)

    /** What is kept for the album, if anything. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getRecentItem(albumId: String): RecentAudioItem? {
        val statement = RoomStatement.acquire(1, "select * from recent_audio where albumId = ?").apply { bindString(1, albumId) }
        return (RoomCoroutines.execute(dao.database, false, null, AudioQueryCallable(dao, statement, 0)) as List<RecentAudioItem>).firstOrNull()
    }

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
