package unnamed

/**
 * The session's queue as QueueState (UiHelpers.toQueueState names its parts so): the ids, the title
 * and the current index; the current media id is the id at that index.
 */
fun QueueState(queueIds: List<String>, queueTitle: String?, currentMediaId: String, currentIndex: Int): QueueState =
    QueueState(queueIds, currentIndex, queueTitle, 0, 0, 0L, 0)
