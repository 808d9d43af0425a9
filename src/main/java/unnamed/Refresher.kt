package unnamed

/** Something that refreshes: suspending from a coroutine (SuspendingRefresher), or posted as an update. */
interface Refresher {
    suspend fun refresh()

    fun update()
}
