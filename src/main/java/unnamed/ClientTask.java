/*
 * A Runnable that calls one of four static FirestoreClient methods on the stored client, chosen by
 * index, so one class can be posted as different tasks.
 */
package unnamed;

import com.google.firebase.firestore.core.FirestoreClient;

public final class ClientTask implements Runnable {
    public final FirestoreClient client;
    public final int index;

    public ClientTask(FirestoreClient firestoreClient, int index) {
        this.index = index;
        this.client = firestoreClient;
    }

    @Override
    public void run() {
        int v1 = this.index;
        FirestoreClient firestoreClient = this.client;
        switch(v1) {
            case 0: {
                FirestoreClient.x(firestoreClient);
                return;
            }
            case 1: {
                FirestoreClient.y(firestoreClient);
                return;
            }
            case 2: {
                FirestoreClient.p(firestoreClient);
                return;
            }
            // Index 3 and every value outside 0 to 2 land here.
            default: {
                FirestoreClient.j(firestoreClient);
                return;
            }
        }
    }
}
