package unnamed

import com.google.firebase.firestore.QuerySnapshot

/** The Kotlin-facing result of a query. */
class QueryResult(@JvmField val snapshot: QuerySnapshot) {
    /** The documents, in the query's order. */
    fun documents(): List<FirestoreSnapshot> = snapshot.documents.map { FirestoreSnapshot(SnapshotDocument(it)) }
}
