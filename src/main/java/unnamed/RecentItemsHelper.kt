package unnamed

/** Changes to the signed-in user's recent items: one removed (by its file), or all. */
class RecentItemsHelper(
    @JvmField val dataSource: RecentItemsDataSource,
    @JvmField val accountRepository: AccountRepository,
) {
    suspend fun removeRecentItem(fileId: String) {
        val user = accountRepository.auth.currentUser ?: return
        dataSource.removeRecentItem(user, fileId)
    }

    suspend fun clearRecentItems() {
        val user = accountRepository.auth.currentUser ?: return
        dataSource.clearRecentItems(user)
    }
}
