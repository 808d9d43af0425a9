/*
 * Wraps the download's id in a one-element list and dispatches it to the fetch core reached
 * through the subscription.
 */
package unnamed

suspend fun IntListEmitter(subscription: SubscriptionHolder, download: DownloadInfo) {
    val ids = intArrayOf(download.id)
    val threadLocal = ListUtils.toList(ids)
    val fn = subscription as Scheduler

    val recentRefreshJob = fn.holder.fetch as FetchCore
    recentRefreshJob.dispatch(threadLocal, null)

}
