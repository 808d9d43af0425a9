package unnamed

import com.kafka.data.entities.Item

/** kotlin-stdlib's collection operations in the argument order the compiled callers use. */
object CollectionHelpers {
    /** The items sorted by the comparator (stable for equal ones): a homepage section's items in their ids' order. */
    @JvmStatic
    fun sortedWith(comparator: Comparator<Any?>, values: List<*>): List<Item> {
        @Suppress("UNCHECKED_CAST")
        return (values as List<Any?>).sortedWith(comparator) as List<Item>
    }

    /** The values sorted by the comparator (stable for equal ones). */
    @JvmStatic
    fun sortWith(comparator: Comparator<Any?>, values: Iterable<*>): List<Any?> = values.sortedWith(comparator)
}
