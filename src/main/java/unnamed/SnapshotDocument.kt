package unnamed

import com.google.firebase.firestore.DocumentSnapshot

/** The platform snapshot under a Kotlin-facing snapshot: its field values as a plain map. */
class SnapshotDocument(@JvmField val snapshot: DocumentSnapshot) {
    /** The document's fields, or null when the document does not exist. */
    fun data(): Map<String, Any?>? = snapshot.data
}
