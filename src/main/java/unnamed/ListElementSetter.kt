package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The element sink of a list or map structure that [ValueEncoder] builds. Kind 0 (a list) puts the
 * value at its index, growing the list by one when the index is the next one; kind 1 (a map's keys
 * and values, in turn) appends it.
 */
class ListElementSetter(private val kind: Int, private val list: MutableList<Any?>) : (SerialDescriptor, Int, Any?) -> Unit {
    override fun invoke(descriptor: SerialDescriptor, index: Int, value: Any?) {
        when (kind) {
            0 -> if (list.size == index) list.add(value) else list[index] = value
            else -> list.add(value)
        }
    }
}
