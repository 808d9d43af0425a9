/*
 * Callable that defers one of two Firestore calls, chosen by kind, to whatever runs it. Kind 0
 * passes the client, the update function and the core transaction to FirebaseFirestore.j. Any
 * other kind passes the options, the function and the client to FirestoreClient.b. The three
 * object fields are cast according to kind, so their types must match the kind given at
 * construction.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Transaction;
import com.google.firebase.firestore.TransactionOptions;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.Function;

import java.util.concurrent.Callable;

public final class TransactionCallable implements Callable {
   public final int kind;
   public final Object client;
   public final Object callback;
   public final Object accessTimer;

   public TransactionCallable(Object client, Object callback, Object accessTimer, int kind) {
      this.kind = kind;
      this.client = client;
      this.callback = callback;
      this.accessTimer = accessTimer;
   }

   @Override
   public final Object call() {
      Object result;
      switch (this.kind) {
         case 0:
            Transaction.Function updateFunction = (Transaction.Function)this.callback;
            com.google.firebase.firestore.core.Transaction transaction = (com.google.firebase.firestore.core.Transaction)this.accessTimer;
            result = FirebaseFirestore.j((FirebaseFirestore)this.client, updateFunction, transaction);
            break;
         default:
            // In this branch callback holds TransactionOptions and accessTimer holds a Function,
            // whatever their names suggest.
            result = FirestoreClient.b((TransactionOptions)this.callback, (Function)this.accessTimer, (FirestoreClient)this.client);
      }

      return result;
   }
}
