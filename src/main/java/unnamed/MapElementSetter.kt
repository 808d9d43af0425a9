package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The element sink of a class structure of [ValueEncoder] (kind 5): each element value goes into
 * the map under the element's name in the class descriptor.
 */
class MapElementSetter(private val kind: Int, private val map: MutableMap<Any?, Any?>, private val classDescriptor: SerialDescriptor) : (SerialDescriptor, Int, Any?) -> Unit {
    override fun invoke(descriptor: SerialDescriptor, index: Int, value: Any?) {
        map[classDescriptor.getElementName(index)] = value
    }
}
