package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.serializer

/** The serializer of a value whose static type has none: maps, lists and sets by their contents. */
@Suppress("UNCHECKED_CAST")
internal fun runtimeSerializer(value: Any): SerializationStrategy<Any> = when (value) {
    is Map<*, *> -> MapFallbackSerializer()
    is List<*>, is Set<*> -> CollectionFallbackSerializer()
    else -> serializer(value::class.java)
} as SerializationStrategy<Any>

/** Encodes a map of string keys, each value by its own runtime serializer. Encoding only. */
class MapFallbackSerializer : KSerializer<Map<*, *>> {
    override val descriptor: SerialDescriptor = MapSerializer(String.serializer(), String.serializer()).descriptor

    override fun serialize(encoder: Encoder, value: Map<*, *>) {
        val structure = encoder.beginCollection(descriptor, value.size)
        var index = 0
        for ((key, item) in value) {
            structure.encodeStringElement(descriptor, index++, key as String)
            structure.encodeNullableSerializableElement(descriptor, index++, item?.let { runtimeSerializer(it) } ?: String.serializer() as SerializationStrategy<Any>, item)
        }
        structure.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Map<*, *> = throw SerializationException("A map of runtime types can be encoded, not decoded")
}
