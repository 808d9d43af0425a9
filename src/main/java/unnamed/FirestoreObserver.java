package unnamed;

/** Observes the account's Firestore documents through the repository (ComponentFactory id 29). */
public final class FirestoreObserver {
    public final FirestoreRepository firestoreRepository;

    public FirestoreObserver(FirestoreRepository firestoreRepository) {
        this.firestoreRepository = firestoreRepository;
    }
}
