package unnamed

import android.os.Bundle
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/** A route's arguments decoded into their class. */
typealias Deserializer = DeserializationStrategy<Any?>

/**
 * Decodes a class from a Bundle of route arguments: each element from the value under its name
 * (the arguments map names the route's arguments; elements the bundle lacks are left to their defaults).
 */
class BundleDecoder(private val bundle: Bundle, private val arguments: Map<*, *>) : AbstractDecoder() {
    override val serializersModule: SerializersModule = EmptySerializersModule()
    private var index = -1
    private var key = ""

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        while (++index < descriptor.elementsCount) {
            val name = descriptor.getElementName(index)
            if (bundle.containsKey(name)) {
                key = name
                return index
            }
        }
        return CompositeDecoder.DECODE_DONE
    }

    @Suppress("DEPRECATION")
    override fun decodeValue(): Any = bundle.get(key) ?: throw IllegalArgumentException("No argument $key (${arguments.keys})")

    override fun decodeNotNullMark(): Boolean = bundle.get(key) != null
}
