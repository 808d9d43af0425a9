package unnamed

import com.google.firebase.firestore.CollectionReference

/** The Kotlin-facing collection: a query over all its documents, and the way to one of them. */
class CollectionWrapper(@JvmField val reference: CollectionReference) : FirestoreQuery(reference) {
    fun document(documentPath: String): DocumentWrapper = DocumentWrapper(reference.document(documentPath))
}
