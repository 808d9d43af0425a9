/*
 * Receives a Firestore client and forwards it, together with two arguments fixed at construction,
 * to one of two static FirebaseFirestore members chosen by kind.
 */
package unnamed;

import android.app.Activity;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.TransactionOptions;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.Function;

public final class FirestoreApplyFunction implements Function {
  public final int kind;

  public final Object first;

  public final Object second;

  public FirestoreApplyFunction(int kind, Object first, Object second) {
    super();
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object apply(Object input) {
    switch (this.kind) {
      case 0: {
        TransactionWork work = (TransactionWork) this.second;
        FirestoreClient client = (FirestoreClient) input;
        // Kind 0 expects first to be TransactionOptions and second a TransactionWork; any other
        // kind expects an AsyncEventListener and an Activity, and a mismatch fails with
        // ClassCastException.
        return FirebaseFirestore.e((TransactionOptions) this.first, work, client);
      }
      default: {
        FirestoreClient client = (FirestoreClient) input;
        return FirebaseFirestore.g((AsyncEventListener) this.first, (Activity) this.second, client);
      }
    }
  }
}
