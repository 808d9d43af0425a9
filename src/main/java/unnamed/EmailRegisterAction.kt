package unnamed

import kotlinx.coroutines.tasks.await

/** Makes an email account and signs in with it; a refused sign-up throws the auth service's error. */
class EmailRegisterAction(@JvmField val authRepository: AuthRepository) {
    suspend operator fun invoke(email: String, password: String) {
        authRepository.firebaseAuth.createUserWithEmailAndPassword(email, password).await()
    }
}
