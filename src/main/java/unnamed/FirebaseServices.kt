package unnamed

import com.google.firebase.auth.FirebaseAuth

/** The Firebase services that feedback goes through: the auth service and the Firestore holder. */
class FirebaseServices(@JvmField val auth: FirebaseAuth, @JvmField val store: FirestoreHolder)
