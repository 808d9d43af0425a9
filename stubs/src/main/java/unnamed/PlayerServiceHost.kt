/*
 * Stand-in for the playback library's hand-over of the player to its service (injection in the
 * library): the application that builds the object graph gives PlayerService its PlaybackState2,
 * and the player the app's queue_meta_data table, where it keeps its queue, and
 * the app's recently played audio, where it keeps where listening to an album stopped.
 */
package unnamed

interface PlayerServiceHost {
    fun playbackState(): PlaybackState2

    fun queueStore(): QueueMetaDao? = null

    fun recentItems(): RecentItemsRepository? = null
}
