/*
 * An Encoder that turns a serializable value into plain Kotlin objects held in value. Primitives
 * are stored as they are and enums as their element name. Lists become an ArrayList, and classes,
 * objects and polymorphic values become a LinkedHashMap, each filled through a
 * CompositeValueEncoder wired with setters. For polymorphic serializers, encodeSerializableValue
 * stages the discriminator in pendingName, and the next beginStructure writes it into the new map.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.findPolymorphicSerializer
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.modules.SerializersModule

class ValueEncoder(val config: EncodeSettingsImpl) : Encoder {
  override val serializersModule: SerializersModule = config.serializersModule

  /**
   * Each primitive write replaces this result. beginStructure sets it to the new list or map
   * container, except for maps.
   */
  var value: Any? = null

  /**
   * Holds a discriminator waiting for the next structure and is cleared once used.
   */
  var pendingName: String? = null

  override fun encodeLong(value: Long) { this.value = value }

  override fun encodeString(value: String) { this.value = value }

  /**
   * The collection size is ignored, so collections take the same path as other structures.
   */
  override fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder = beginStructure(descriptor)

  override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
    val encoder = when (descriptor.kind) {
      StructureKind.LIST -> {
        val list = ArrayList<Any?>()
        value = list
        CompositeValueEncoder(config, set = ListElementSetter(0, list))
      }
      // value is not set here; the flat list of keys and values goes, with this encoder, to the
      // end callback.
      StructureKind.MAP -> {
        val list = ArrayList<Any?>()
        CompositeValueEncoder(
          config,
          end = MapListFinisher(24, this, list),
          set = ListElementSetter(1, list)
        )
      }
      StructureKind.CLASS, StructureKind.OBJECT -> {
        val map = LinkedHashMap<Any?, Any?>()
        value = map
        CompositeValueEncoder(
          config,
          setPolymorphicType = MapPutter(map, 18),
          set = MapElementSetter(5, map, descriptor)
        )
      }
      is PolymorphicKind -> {
        val map = LinkedHashMap<Any?, Any?>()
        value = map
        CompositeValueEncoder(
          config,
          setPolymorphicType = MapPutter(map, 18),
          set = MapElementSetter(5, map, descriptor)
        )
      }
      else -> throw NotImplementedError(
        "An operation is not implemented: " + "The firebase-kotlin-sdk does not support $descriptor for serialization yet"
      )
    }
    // A discriminator recorded by a polymorphic serializer is written into the new structure once.
    val name = pendingName
    if (name != null) {
      encoder.setPolymorphicType(name, descriptor.serialName)
      pendingName = null
    }
    return encoder
  }

  override fun encodeNull() { value = null }

  @OptIn(InternalSerializationApi::class)
  override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) {
    // Stores the discriminator in pendingName, where the next beginStructure picks it up.
    val setDiscriminator: (Any?) -> Any? = { pendingName = it as String }
    // Non-polymorphic serializers write directly into this encoder.
    if (serializer !is AbstractPolymorphicSerializer<*>) {
      serializer.serialize(this, value)
      return
    }
    val discriminator = Discriminators.classDiscriminator(serializer.descriptor)
    val nonNullValue = value as Any
    val encoder = (serializer as AbstractPolymorphicSerializer<Any>).findPolymorphicSerializer(this, nonNullValue)
    // The discriminator is staged after the concrete serializer is found and before it runs, so
    // its first beginStructure consumes it.
    setDiscriminator(discriminator)
    encoder.serialize(this, nonNullValue)
  }

  override fun encodeDouble(value: Double) { this.value = value }

  override fun encodeShort(value: Short) { this.value = value }

  override fun encodeByte(value: Byte) { this.value = value }

  override fun encodeBoolean(value: Boolean) { this.value = value }

  /**
   * Inline values are written into this same encoder, so their underlying value ends up in value.
   */
  override fun encodeInline(descriptor: SerialDescriptor): Encoder = this

  override fun encodeFloat(value: Float) { this.value = value }

  override fun encodeChar(value: Char) { this.value = value }

  override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
    // For example, an enum with entries A and B at index 1 stores "B".
    value = enumDescriptor.getElementName(index)
  }

  override fun encodeInt(value: Int) { this.value = value }
}
