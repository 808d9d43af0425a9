package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

/**
 * A block chosen by [kind]: 5 reads any unknown subtype name as the class [target] (a default
 * deserializer provider); 6 sets up the app's JSON format over the registry [target].
 */
class IndexedBlock(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        5 -> serializer((target as KClass<*>).java)
        6 -> {
            val builder = arg as JsonBuilder
            val registry = target as SerializerRegistry
            builder.ignoreUnknownKeys = true
            builder.serializersModule = SerializersModule {
                for ((base, provider) in registry.polyBase2NamedDefaultProvider) {
                    @Suppress("UNCHECKED_CAST")
                    polymorphicDefaultDeserializer(base as KClass<Any>, provider as (String?) -> DeserializationStrategy<Any>?)
                }
            }
            Unit
        }
        else -> throw AssertionError(kind)
    }
}
