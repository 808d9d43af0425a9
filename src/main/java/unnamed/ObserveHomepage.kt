package unnamed

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.ktx.snapshots
import com.kafka.data.entities.HomepageCollection
import com.kafka.data.model.homepage.HomepageCollectionResponse
import kotlinx.coroutines.flow.Flow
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
        decodeFirestoreValue(HomepageCollectionResponse.serializer(), document.data, json) as HomepageCollectionResponse

    fun observe(): Flow<List<HomepageCollection>> =
        TransformLatestFlow(firestore.firestore.firestore.collection("homepage-collection").snapshots(), HomepageLambda(this, 3))
            as Flow<List<HomepageCollection>>
}

/** The homepage responses' module: an unknown kind is read as Unknown (disabled). */
@JvmField
val homepageModule = SerializersModule {
    polymorphic(HomepageCollectionResponse::class) {
        defaultDeserializer { HomepageCollectionResponse.Unknown.Companion.serializer() as kotlinx.serialization.DeserializationStrategy<HomepageCollectionResponse> }
    }
}

private val json = DecodeSettingsBuilder().apply { serializersModule(homepageModule) }.build()
