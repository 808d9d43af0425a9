/*
 * Writes a list or set as a list structure sized to its count. A serializer is chosen for each
 * element from that element's runtime value. Decoding always throws.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Suppress("UNCHECKED_CAST")
/** Encodes a list or set, each element by its own runtime serializer. Encoding only. */
class CollectionFallbackSerializer : KSerializer<Collection<*>> {
    /**
     * Borrows the list-of-strings shape, so a format sees a list whatever the element types are.
     */
    override val descriptor: SerialDescriptor = ListSerializer(String.serializer()).descriptor

    override fun serialize(encoder: Encoder, value: Collection<*>) {
        val structure = encoder.beginCollection(descriptor, value.size)
        // A null item is written as null through the string serializer, since it has no runtime
        // type to choose from. Indices follow iteration order, so a set is written in its own
        // order.
        value.forEachIndexed { index, item ->
            structure.encodeNullableSerializableElement(descriptor, index, item?.let { runtimeSerializer(it) } ?: String.serializer() as SerializationStrategy<Any>, item)
        }
        structure.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Collection<*> = throw SerializationException("A list of runtime types can be encoded, not decoded")
}
