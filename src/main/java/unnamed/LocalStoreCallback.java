/*
 * One object used at two Firestore call sites, whose four untyped fields are read differently
 * depending on which interface method is called. As a Supplier, get passes them as a LocalStore, a
 * key set, a list and a Timestamp to LocalStore.d and returns its result. As a Listener, onValue
 * passes them as a FirestoreClient, an AtomicBoolean, a TaskCompletionSource and an AsyncQueue,
 * along with the received User, to FirestoreClient.a.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Listener;
import com.google.firebase.firestore.util.Supplier;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LocalStoreCallback implements Listener, Supplier {

   public final Object owner;
   public final Serializable keys;
   public final Object task;
   public final Object timestamp;

   @Override
   public Object get() {
      return LocalStore.d((LocalStore)this.owner, (HashSet)this.keys, (List)this.task, (Timestamp)this.timestamp);
   }

   @Override
   public void onValue(Object object) {
      User user = (User)object;
      // Calling the method that does not match the constructor's arguments fails with a
      // ClassCastException at the first cast.
      FirestoreClient.a((FirestoreClient)this.owner, (AtomicBoolean)this.keys, (TaskCompletionSource)this.task, (AsyncQueue)this.timestamp, user);
   }

   public LocalStoreCallback(Object owner, Serializable keys, Object task, Object timestamp) {
      this.owner = owner;
      this.keys = keys;
      this.task = task;
      this.timestamp = timestamp;
   }
}
