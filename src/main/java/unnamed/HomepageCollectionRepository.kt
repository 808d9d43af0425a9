/*
 * Loads homepage collection documents from the Firestore collection "homepage-collection" and
 * turns them into lists of strings. loadHomepageCollections queries with the default fetch source,
 * then runs the documents through a lazy chain that maps each with a function holding this
 * repository, transforms, filters twice and finally materializes. decodeResponse turns one
 * snapshot's data map into a HomepageCollectionResponse with settings built around
 * serializerModule.
 */
package unnamed

import com.google.firebase.firestore.CollectionReference
import com.kafka.data.model.homepage.HomepageCollectionResponse

class HomepageCollectionRepository(
    val firestoreGraph: FirestoreGraph,
    val itemMapper: ItemMapper,
    val layoutMapper: LayoutMapper,
    val serializerModule: EncoderContext,
) {
    fun decodeResponse(snapshot: FirestoreSnapshot): HomepageCollectionResponse {
        val dataMap = snapshot.document.data() as Map<*, *>
        val builder = DecodeSettingsBuilder()
        builder.serializersModule(serializerModule)
        val settings = LengthConverter.build(builder)
        return LengthConverter.decode(HomepageCollectionResponse.serializer(), dataMap, settings) as HomepageCollectionResponse
    }

    suspend fun loadHomepageCollections(): List<List<String>> {
        val collectionRef: CollectionReference = firestoreGraph.firestore.client.collection("homepage-collection")
        val query: FirestoreQuery = FirestoreCollection(collectionRef)
        query.prepare()
        val result: QueryResult = query.get(FetchSource.DEFAULT)
        val documents = result.documents()

        val decoded = TransformedSequence(SequenceAdapter(documents, 0), MappingFunction(this, 3), 2)
        val chained = TransformedSequence(decoded, ChainFunction(3), 1)
        val filtered = FlowUtils.filtered(FilteredSequence(chained, true, FilterFunction(10)), FilterFunction(11))

        return FlowUtils.materialize(SequenceAdapter(filtered, 1))
    }
}
