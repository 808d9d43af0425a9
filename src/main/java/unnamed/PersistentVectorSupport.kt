package unnamed

/** The code's name for the list base of the persistent vector. */
typealias AbstractList2<E> = kotlin.collections.AbstractList<E>

/** Index checks of lists. */
object IndexChecks {
    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }

    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/** How a persistent vector's trie spends index bits: five per level. */
object TrieIndexing {
    /** The child slot of index at the level that starts at bit shift. */
    @JvmStatic
    fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 31
}

/**
 * Iterates a persistent vector: elements before the tail are found by walking the trie of the
 * given height from root, the rest are read from tail.
 */
class PersistentListIterator(
    private val root: Array<Any?>,
    index: Int,
    private val tail: Array<Any?>,
    private val size: Int,
    private val height: Int,
) : ListIterator<Any?> {
    private var cursor = index
    private val tailOffset = (size - 1) and 31.inv()

    @Suppress("UNCHECKED_CAST")
    private fun elementAt(i: Int): Any? {
        if (i >= tailOffset) return tail[i and 31]
        var node = root
        var shift = (height - 1) * 5
        while (shift > 0) {
            node = node[TrieIndexing.indexSegment(i, shift)] as Array<Any?>
            shift -= 5
        }
        return node[i and 31]
    }

    override fun hasNext(): Boolean = cursor < size
    override fun hasPrevious(): Boolean = cursor > 0
    override fun nextIndex(): Int = cursor
    override fun previousIndex(): Int = cursor - 1

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        return elementAt(cursor++)
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()
        return elementAt(--cursor)
    }
}
