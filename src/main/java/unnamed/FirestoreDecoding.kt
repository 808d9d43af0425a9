package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/** The module that resolves a Firestore value's polymorphic kinds (HomepageCollectionRepository's). */
typealias EncoderContext = SerializersModule

/** The settings of decoding Firestore values into classes: the serializers module. */
class DecodeSettingsBuilder {
    private var module: SerializersModule = EmptySerializersModule()

    fun serializersModule(module: SerializersModule) {
        this.module = module
    }

    /** The format the values are decoded with: documents name their kind in `type`; unknown fields are skipped. */
    fun build(): Json = Json {
        classDiscriminator = "type"
        ignoreUnknownKeys = true
        serializersModule = module
    }
}

/** A Firestore value (a document's map, lists, strings, numbers, booleans) decoded into [strategy]'s class. */
fun decodeFirestoreValue(strategy: DeserializationStrategy<*>, value: Any?, settings: Json): Any? =
    settings.decodeFromJsonElement(strategy, toJson(value))

private fun toJson(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJson(it.value) })
    is List<*> -> JsonArray(value.map { toJson(it) })
    is Boolean -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    else -> JsonPrimitive(value.toString())
}
