/*
 * Static hooks: createDeletionRequest builds and discards a DeletionRequest.Builder; initialize
 * and shutdown are empty.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;

public abstract class DeletionRequests {
   public static void createDeletionRequest() {
      new DeletionRequest.Builder();
   }

   public static void initialize() {
   }

   public static void shutdown() {
   }
}
