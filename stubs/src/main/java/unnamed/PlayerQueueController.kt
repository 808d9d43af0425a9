/*
 * Stand-in for the playback library's queue manager, written from its caller (ComponentFactory id
 * 28) and the session extras the code reads (queue_current_index, queue_has_next,
 * queue_has_previous, repeat_mode, shuffle_mode): the queue's ids, the play order that shuffle
 * makes, and where next and previous go under each repeat mode.
 */
package unnamed

import android.support.v4.media.session.PlaybackStateCompat
import kotlin.random.Random

class PlayerQueueController(val source: AudioDataSource, val logger: SchemeUtils) {
    var ids: List<String> = emptyList()
        private set
    var title: String? = null
        private set
    var repeatMode = PlaybackStateCompat.REPEAT_MODE_NONE
    var shuffleMode = PlaybackStateCompat.SHUFFLE_MODE_NONE
        private set

    /** The indexes of [ids] in play order, and where in that order playback is. */
    private var order: List<Int> = emptyList()
    private var position = 0

    val currentIndex: Int get() = if (ids.isEmpty()) -1 else order[position]
    val currentId: String? get() = ids.getOrNull(currentIndex)

    fun setQueue(ids: List<String>, startIndex: Int, title: String?) {
        this.ids = ids
        this.title = title
        order = ids.indices.toList()
        position = startIndex.coerceIn(0, maxOf(ids.size - 1, 0))
        if (shuffleMode != PlaybackStateCompat.SHUFFLE_MODE_NONE) shuffle()
        logger.log("queue of ${ids.size}, starting at $startIndex")
    }

    /** Shuffle keeps the current entry and plays the rest in a random order; off goes back to queue order. */
    fun setShuffle(mode: Int) {
        shuffleMode = mode
        if (ids.isEmpty()) return
        if (mode == PlaybackStateCompat.SHUFFLE_MODE_NONE) {
            position = currentIndex
            order = ids.indices.toList()
        } else {
            shuffle()
        }
    }

    private fun shuffle() {
        val current = currentIndex
        order = listOf(current) + ids.indices.filter { it != current }.shuffled(Random)
        position = 0
    }

    /**
     * The entry after the current one, or null at the end of the queue. A track that ends by
     * itself ([auto]) repeats under repeat-one; repeat-all wraps to the start.
     */
    fun next(auto: Boolean): Int? {
        if (ids.isEmpty()) return null
        if (auto && repeatMode == PlaybackStateCompat.REPEAT_MODE_ONE) return currentIndex
        return when {
            position + 1 < order.size -> order[++position]
            repeatMode == PlaybackStateCompat.REPEAT_MODE_ALL -> order[0].also { position = 0 }
            else -> null
        }
    }

    fun previous(): Int? {
        if (ids.isEmpty()) return null
        return when {
            position > 0 -> order[--position]
            repeatMode == PlaybackStateCompat.REPEAT_MODE_ALL -> order.last().also { position = order.size - 1 }
            else -> null
        }
    }

    fun hasNext(): Boolean = ids.isNotEmpty() && (position + 1 < order.size || repeatMode == PlaybackStateCompat.REPEAT_MODE_ALL)

    fun hasPrevious(): Boolean = ids.isNotEmpty() && (position > 0 || repeatMode == PlaybackStateCompat.REPEAT_MODE_ALL)

    /** Whether the last entry in play order is the current one. */
    fun atEnd(): Boolean = ids.isNotEmpty() && position == order.size - 1

    /** Back to the first entry in play order. */
    fun rewind() {
        position = 0
    }

    /** Moves to the entry with this queue index (the queue sheet's tap). */
    fun skipTo(index: Int): Boolean {
        val at = order.indexOf(index)
        if (at < 0) return false
        position = at
        return true
    }
}
