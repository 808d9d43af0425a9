/*
 * Adapts FirebaseFirestore to Firestore's Function callback. apply forwards its argument, together
 * with the stored instance, to one of two static FirebaseFirestore helpers chosen by kind: d
 * receives an AsyncQueue when kind is 0, and k receives an Executor for any other kind.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Function;

import java.util.concurrent.Executor;

public final class FirestoreFunction implements Function {
    public final int kind;
    public final FirebaseFirestore firestore3;

    public FirestoreFunction(FirebaseFirestore firebaseFirestore, int kind) {
        this.kind = kind;
        this.firestore3 = firebaseFirestore;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                AsyncQueue asyncQueue = (AsyncQueue) obj;
                return FirebaseFirestore.d(this.firestore3, asyncQueue);
            default:
                return FirebaseFirestore.k(this.firestore3, (Executor) obj);
        }
    }
}
