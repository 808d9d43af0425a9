package unnamed

import kotlinx.coroutines.CoroutineScope

/** Removes one recent item (by its file) of the signed-in user. */
class RemoveRecentItemJob(
    private val viewModel: NavigatorViewModel,
    private val recentItemId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.source.removeRecentItem(recentItemId)
    }
}
