package unnamed

import kotlinx.coroutines.CoroutineScope

/** Removes all recent items of the signed-in user. */
class ClearRecentsAction(
    private val viewModel: NavigatorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.source.clearRecentItems()
    }
}
