package unnamed

/** The Kotlin-facing snapshot of one document. */
class FirestoreSnapshot(@JvmField val document: SnapshotDocument)
