package unnamed

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.channels.SendChannel

/** Sends the current user into the channel at every auth state change. */
class AuthStateCallback(private val channel: SendChannel<FirebaseUser?>) : FirebaseAuth.AuthStateListener {
    override fun onAuthStateChanged(auth: FirebaseAuth) {
        channel.trySend(auth.currentUser)
    }

    fun invoke(auth: FirebaseAuth) = onAuthStateChanged(auth)
}
