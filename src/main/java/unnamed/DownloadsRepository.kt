package unnamed

/** Where the downloads' Firestore copy is kept: the signed-in account (auth) and the store. */
class DownloadsRepository(@JvmField val auth: AuthRepository, @JvmField val firestore: FirestoreWrapper) {
    /** The same two, as DownloadSyncWorker reads them. */
    @JvmField val authProvider = auth
    @JvmField val firestoreProvider = firestore
}
