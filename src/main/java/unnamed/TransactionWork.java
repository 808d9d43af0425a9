package unnamed;

import com.google.firebase.firestore.Transaction;

/** A transaction's update function (FirestoreApplyFunction). */
public interface TransactionWork extends Transaction.Function {
}
