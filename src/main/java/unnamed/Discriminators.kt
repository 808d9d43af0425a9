package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

/** The key under which a polymorphic value's type name is written. */
object Discriminators {
    @JvmStatic
    fun classDiscriminator(descriptor: SerialDescriptor): String = "type"
}
