package unnamed

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.ktx.snapshots
import com.kafka.data.entities.HomepageCollection
import com.kafka.data.model.homepage.HomepageCollectionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/**
 * The home page's collections: the Firestore collection `homepage-collection`, now and after every
 * change, each document decoded into its typed response and built into its section by
 * [HomepageLambda] kind 3 (enabled ones, for the user's tag, in index order, with their items).
 */
class ObserveHomepage(
    @JvmField val firestore: FirestoreHolder,
    @JvmField val preferences: PreferencesDataStore,
    @JvmField val mapper: HomepageCollectionMapper,
) {
    /** One document of the collection as its typed response (`type` names the kind). */
    fun toResponse(document: DocumentSnapshot): HomepageCollectionResponse =
        json.decodeFromJsonElement(HomepageCollectionResponse.getCachedSerializer().value as kotlinx.serialization.KSerializer<HomepageCollectionResponse>, toJson(document.data))

    fun observe(): Flow<List<HomepageCollection>> =
        TransformLatestFlow(firestore.firestore.firestore.collection("homepage-collection").snapshots(), HomepageLambda(this, 3))
            as Flow<List<HomepageCollection>>
}

/** Documents name their kind in `type`; an unknown kind is read as Unknown (disabled). */
private val json = Json {
    classDiscriminator = "type"
    ignoreUnknownKeys = true
    serializersModule = SerializersModule {
        polymorphic(HomepageCollectionResponse::class) {
            defaultDeserializer { HomepageCollectionResponse.Unknown.Companion.serializer() as kotlinx.serialization.DeserializationStrategy<HomepageCollectionResponse> }
        }
    }
}

/** A Firestore value (maps, lists, strings, numbers, booleans) as JSON. */
private fun toJson(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJson(it.value) })
    is List<*> -> JsonArray(value.map { toJson(it) })
    is Boolean -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    else -> JsonPrimitive(value.toString())
}
