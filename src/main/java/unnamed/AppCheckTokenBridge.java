/*
 * Connects a Firestore App Check token provider to two Firebase callbacks: one fires when the
 * deferred App Check provider becomes available, the other when the App Check token changes. Each
 * callback is forwarded, together with the stored provider, to a static method of
 * FirebaseAppCheckTokenProvider. The bridge keeps no state beyond that provider.
 */
package unnamed;

import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.interop.AppCheckTokenListener;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class AppCheckTokenBridge implements AppCheckTokenListener, Deferred.DeferredHandler
{
    public final FirebaseAppCheckTokenProvider provider;
    
    public AppCheckTokenBridge(final FirebaseAppCheckTokenProvider provider) {
        this.provider = provider;
    }
    
    @Override
    public void handle(final Provider provider) {
        FirebaseAppCheckTokenProvider.a(this.provider, provider);
    }
    
    @Override
    public void onAppCheckTokenChanged(final AppCheckTokenResult appCheckTokenResult) {
        FirebaseAppCheckTokenProvider.b(this.provider, appCheckTokenResult);
    }
}
