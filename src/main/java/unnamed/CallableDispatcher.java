/*
 * Runs one of four deferred calls chosen by kind, casting receiver and argument to that call's
 * types. Kinds 0, 1 and 2 map to fixed calls, and any other kind falls to the UserMetadata one.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.util.List;
import java.util.concurrent.Callable;

public final class CallableDispatcher implements Callable {
    public final Object receiver;
    public final Object argument;
    public final int kind;

    public CallableDispatcher(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        // A receiver or argument of the wrong type fails with ClassCastException when call runs,
        // not at construction.
        switch (kind) {
            case 0:
                return FcmBroadcastProcessor.b((Context) receiver, (Intent) argument);
            case 1:
                return FirestoreClient.g((FirestoreClient) receiver, (Query) argument);
            case 2:
                return FirestoreClient.w((FirestoreClient) receiver, (DocumentKey) argument);
            default:
                UserMetadata of = (UserMetadata) receiver;
                List set = (List) argument;
                return UserMetadata.a(of, set);
        }
    }
}
