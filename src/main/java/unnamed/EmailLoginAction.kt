package unnamed

import kotlinx.coroutines.tasks.await

/** Signs in with an email account; a refused sign-in throws the auth service's error. */
class EmailLoginAction(@JvmField val authRepository: AuthRepository) {
    suspend operator fun invoke(email: String, password: String) {
        authRepository.firebaseAuth.signInWithEmailAndPassword(email, password).await()
    }
}
