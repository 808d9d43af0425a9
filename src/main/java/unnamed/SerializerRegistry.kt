package unnamed

import kotlin.reflect.KClass

/**
 * The serializers the app's JSON format knows, as the graph collects them: by class, by
 * polymorphic base, and each base's default deserializer providers.
 */
class SerializerRegistry(
    @JvmField val serializers: Map<KClass<*>, Any>,
    @JvmField val polyBase2Serializers: Map<KClass<*>, Any>,
    @JvmField val polyBase2NamedSerializers: Map<KClass<*>, Any>,
    @JvmField val polyBase2DefaultProvider: Map<KClass<*>, Any>,
    @JvmField val polyBase2NamedDefaultProvider: Map<KClass<*>, Any>,
)
