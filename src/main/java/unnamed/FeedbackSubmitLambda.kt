/*
 * Stores a feedback entry, holding the request text and an email, as a new document in the
 * Firestore "feedback" collection. The map is encoded with a kotlinx.serialization ValueEncoder
 * and must come out as a map. DocumentMapper then converts it, and set writes it, suspending until
 * the write task finishes.
 */
package unnamed

import kotlin.reflect.typeOf
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.serializer

@Suppress("UNCHECKED_CAST")
suspend fun submitFeedback(request: FeedbackRequest, services: FirebaseServices) {
    // The request's email is used first, then the signed-in user's email; if neither exists, the
    // stored email is null.
    val resolvedEmail = request.email ?: services.auth.currentUser?.email
    val collection = CollectionWrapper(
        services.store.firestore.firestore.collection("feedback")
    )
    collection.prepare()
    val document = collection.reference.document()

    val data: Map<String, String?> = mapOf(
        "text" to request.text,
        "email" to resolvedEmail
    )

    // Firestore documents must be keyed by strings
    if (data is Map<*, *>) {
        for (key in (data as Map<*, *>).keys) {
            if (key !is String) {
                throw IllegalArgumentException(
                    "$data is a Map containing non-String keys. Must be of the form Map<String, Any?>"
                )
            }
        }
    }

    val encoder = ValueEncoder(EncodeSettingsImpl(EmptySerializersModule()))
    if (data is TypedValue) {
        throw NullPointerException()
    }

    // Resolve a serializer for the map type, falling back by runtime shape
    val serializer = runCatching {
        EmptySerializersModule().serializer(typeOf<Map<String, String?>>())
    }.getOrElse {
        when (data) {
            is Map<*, *> -> MapFallbackSerializer()
            is List<*> -> CollectionFallbackSerializer()
            is Set<*> -> CollectionFallbackSerializer()
            else -> serializer(data::class.java)
        }
    }
    encoder.encodeSerializableValue(serializer as KSerializer<Any?>, data)

    // A null or non-map encoding is rejected with IllegalArgumentException before anything is
    // written.
    val encoded = encoder.value
        ?: throw IllegalArgumentException("$data was encoded as null. Must be of the form Map<String, Any?>")
    val encodedMap = encoded as? Map<*, *>
        ?: throw IllegalArgumentException(
            "$data was encoded as ${encoded::class}. Must be of the form Map<String, Any?>"
        )

    val payload = DocumentMapper.toEncodedData(encodedMap)

    document.set(payload.data).await()
}
