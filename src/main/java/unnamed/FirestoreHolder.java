/*
 * Wraps a FirebaseFirestore instance once in a FirestoreWrapper and exposes that wrapper through a
 * final field.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;

public final class FirestoreHolder {
    public final FirestoreWrapper firestore;

    public FirestoreHolder(final FirebaseFirestore firestore) {
        final FirestoreWrapper wrapper = new FirestoreWrapper(firestore);
        this.firestore = wrapper;
    }
}
