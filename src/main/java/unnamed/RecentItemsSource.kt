package unnamed

import com.kafka.data.entities.RecentItemWithProgress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The signed-in user's recent items with their progress, after [trigger]. */
class RecentItemsSource(@JvmField val observeRecentItems: ObserveRecentItems) : SubjectInteractor(1) {
    override fun mapToFlow(params: Any?): Flow<Any?> =
        observeRecentItems.observe().map { items -> items.map { RecentItemWithProgress(it, 0) } }

    fun trigger(params: Any?) = query(params)
}
