package unnamed

import com.kafka.data.entities.Summary
import kotlinx.coroutines.tasks.await

/** The items' summaries in Firestore: one document `summary/{itemId}` each (id, content). */
class SummaryRepository(@JvmField val firestoreGraph: FirestoreHolder) {
    suspend fun saveSummary(key: String, text: String) {
        firestoreGraph.firestore.firestore.collection("summary").document(key)
            .set(mapOf("id" to key, "content" to text)).await()
    }
}

/** The summary a document holds, or null when there is no such document. */
fun FirestoreSnapshot.toSummary(): Summary? =
    document.data()?.let { Summary(it["id"] as? String ?: document.snapshot.id, it["content"] as? String ?: "") }
