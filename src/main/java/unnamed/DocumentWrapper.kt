package unnamed

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.ktx.snapshots
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The Kotlin-facing document reference. */
class DocumentWrapper(@JvmField val reference: DocumentReference) {
    /**
     * The document now and after every change to it. Metadata-only changes are never reported by
     * the local store, so [includeMetadataChanges] changes nothing here.
     */
    fun snapshots(includeMetadataChanges: Boolean = false): Flow<FirestoreSnapshot> =
        reference.snapshots().map { FirestoreSnapshot(SnapshotDocument(it)) }
}
