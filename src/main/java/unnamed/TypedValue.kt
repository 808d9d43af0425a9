package unnamed

import kotlinx.serialization.SerializationStrategy

/** A value together with the serializer to encode it with. */
class TypedValue(@JvmField val value: Any?, @JvmField val serializer: SerializationStrategy<*>)
