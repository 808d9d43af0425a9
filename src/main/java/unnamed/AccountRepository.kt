package unnamed

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The signed-in account: the auth service, and a flow of its current user. */
class AccountRepository(@JvmField val auth: FirebaseAuth) {
    /**
     * Emits the current user (null when signed out) at once and after every sign-in or sign-out;
     * the state listener is removed when the collection stops.
     */
    fun observeAccount(): Flow<FirebaseUser?> = callbackFlow {
        val listener = AuthStateCallback(this)
        auth.addAuthStateListener(listener)
        awaitClose { DeferredAction(0, this@AccountRepository, listener).invoke() }
    }
}
