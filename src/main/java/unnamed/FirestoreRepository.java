package unnamed;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

/** The app's Firestore data for the signed-in account: the store's holder, the store and the auth service. */
public final class FirestoreRepository {
    public final FirestoreHolder holder;
    public final FirebaseFirestore firestore;
    public final FirebaseAuth auth;

    public FirestoreRepository(FirestoreHolder holder, FirebaseFirestore firestore, FirebaseAuth auth) {
        this.holder = holder;
        this.firestore = firestore;
        this.auth = auth;
    }
}
