package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;

/**
 * The Kotlin-facing Firestore: holds the platform Firestore instance that the repositories build
 * their collection references from.
 */
public final class FirestoreWrapper {
    public final FirebaseFirestore firestore;

    public FirestoreWrapper(final FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    /** The platform instance, as SummaryGenerator reads it. */
    public FirebaseFirestore getStore() {
        return firestore;
    }

    /** The platform instance, as HomepageCollectionRepository reads it. */
    public FirebaseFirestore getClient() {
        return firestore;
    }

    /** The platform instance, as DownloadRecordSync reads it. */
    public FirebaseFirestore getDb() {
        return firestore;
    }
}
