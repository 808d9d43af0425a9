/*
 * Stand-in for the playback library's hand-over of the player to its service (injection in the
 * library): the application that builds the object graph gives PlayerService its PlaybackState2,
 * and the player the app's queue_meta_data table, where it keeps its queue, the app's preferences
 * and JSON format, where it keeps its QueueState (player_queue_state), and
 * the app's recently played audio, where it keeps where listening to an album stopped.
 */
package unnamed

interface PlayerServiceHost {
    fun playbackState(): PlaybackState2

    fun queueStore(): QueueMetaDao? = null

    /** The app's preferences (primary) and JSON format (secondary), as CollectionFlowMapper's restore kind reads them. */
    fun preferences(): ObjectHolder? = null

    fun recentItems(): RecentItemsRepository? = null
}
