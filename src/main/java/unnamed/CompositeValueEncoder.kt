/*
 * Serializers write a structure's elements through this encoder, and each element ends up as one
 * call of set with the structure's descriptor, the element index and a plain value. Primitive
 * elements pass through unchanged. Serializable elements are first run through a new ValueEncoder
 * built from the same settings, and set receives the value that encoder collected. Inline elements
 * get a wrapper encoder whose primitive, enum, null and nested writes also land in set for that
 * same index. end is called when endStructure is reached.
 */
package unnamed

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.modules.SerializersModule

/**
 * Writes the elements of one structure for [ValueEncoder]: every element value (a nested value is
 * first encoded into a plain value tree of its own) goes to [set]; [end] runs when the structure
 * ends; [setPolymorphicType] records a polymorphic value's discriminator and type name.
 */
class CompositeValueEncoder(
    val config: EncodeSettingsImpl,
    val end: () -> Unit = {},
    val setPolymorphicType: (String, String) -> Unit = { _, _ -> },
    val set: (SerialDescriptor, Int, Any?) -> Unit,
) : CompositeEncoder {
    // Taken from the settings, which are also what each nested ValueEncoder built by encode
    // receives.
    override val serializersModule: SerializersModule = config.serializersModule

    // Each nested value gets its own ValueEncoder with the same settings, and the tree that
    // encoder collects in value is returned for set.
    private fun <T> encode(serializer: SerializationStrategy<T>, value: T): Any? =
        ValueEncoder(config).apply { encodeSerializableValue(serializer, value) }.value

    // Only signals end, because the elements have already gone to set one at a time as they were
    // written.
    override fun endStructure(descriptor: SerialDescriptor) { end() }

    // The settings always encode default values.
    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean = true

    override fun <T> encodeSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T) =
        set(descriptor, index, encode(serializer, value))

    // A null element skips the serializer and reaches set as null; any other value is encoded as
    // in encodeSerializableElement.
    override fun <T : Any> encodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T?) =
        set(descriptor, index, value?.let { encode(serializer, it) })

    // Primitive elements are stored as given; for example, encodeIntElement(d, 2, 5) calls set(d,
    // 2, 5).
    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) = set(descriptor, index, value)
    override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) = set(descriptor, index, value)
    override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) = set(descriptor, index, value)
    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) = set(descriptor, index, value)
    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) = set(descriptor, index, value)
    override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) = set(descriptor, index, value)
    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) = set(descriptor, index, value)
    override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) = set(descriptor, index, value)
    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) = set(descriptor, index, value)

    // An inline element is encoded by a fresh encoder whose result becomes the element's value.
    override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder {
        // Members the wrapper below does not override go to this encoder.
        val inline = ValueEncoder(config)
        return object : Encoder by inline {
            // Returning the wrapper itself means an inline value inside an inline value still
            // writes to this element's index.
            override fun encodeInline(descriptor: SerialDescriptor): Encoder = this
            override fun encodeBoolean(value: Boolean) = set(descriptor, index, value)
            override fun encodeByte(value: Byte) = set(descriptor, index, value)
            override fun encodeChar(value: Char) = set(descriptor, index, value)
            override fun encodeDouble(value: Double) = set(descriptor, index, value)
            override fun encodeFloat(value: Float) = set(descriptor, index, value)
            override fun encodeInt(value: Int) = set(descriptor, index, value)
            override fun encodeLong(value: Long) = set(descriptor, index, value)
            override fun encodeShort(value: Short) = set(descriptor, index, value)
            override fun encodeString(value: String) = set(descriptor, index, value)
            override fun encodeNull() = set(descriptor, index, null)
            // Enums are stored by name, not ordinal: ordinal 1 of an enum whose elements are A and
            // B sets "B".
            override fun encodeEnum(enumDescriptor: SerialDescriptor, ordinal: Int) = set(descriptor, index, enumDescriptor.getElementName(ordinal))
            override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) = set(descriptor, index, encode(serializer, value))
            override fun <T : Any> encodeNullableSerializableValue(serializer: SerializationStrategy<T>, value: T?) =
                set(descriptor, index, value?.let { encode(serializer, it) })
        }
    }
}
