/*
 * Read-only list over a 32-way trie: leaf arrays under root hold every element below the tail
 * offset, and tail holds the final 1 to 32. Lookups descend from root, using five index bits per
 * level and starting at shift.
 */
package unnamed

internal class PersistentVectorImpl<E>(
    override val size: Int,
    private val shift: Int,
    private val root: Array<Any?>,
    private val tail: Array<Any?>
) : AbstractList2<E>() {

    init {
        if (size <= 32) {
            throw IllegalArgumentException("Trie-based persistent vector should have at least 33 elements, got $size")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): E {
        IndexChecks.checkElementIndex(index, size)

        // tailOffset rounds size-1 down to a multiple of 32; for example, size 70 gives 64, so
        // indices 64 to 69 are read from tail.
        val node = (size - 1 and 0x1f.inv()).let { tailOffset ->
            if (tailOffset <= index) {
                // tail buffer
                tail
            } else {
                // root buffer

                var current = root

                var level = shift
                while (level > 0) {
                    current = current[TrieIndexing.indexSegment(index, level)] as Array<Any?>
                    level -= 5
                }

                current
            }
        }

        // The low five bits select the slot within the leaf.
        return node[index and 0x1f] as E
    }

    @Suppress("UNCHECKED_CAST")
    override fun listIterator(index: Int): ListIterator<E> {
        IndexChecks.checkPositionIndex(index, size)

        return PersistentListIterator(
            root = root,
            index = index,
            tail = tail,
            size = size,
            height = shift / 5 + 1
        ) as ListIterator<E>
    }
}
