/*
 * Makes sure a user is signed in, signing in anonymously only when no current user exists.
 */
package unnamed

import kotlinx.coroutines.tasks.await

class EnsureSignedIn(
    private val accountRepository: AccountRepository,
) : Interactor<Unit>() {
    override suspend fun doWork(params: Unit) {
        ensureSignedIn()
    }

    suspend fun ensureSignedIn() {
        if (accountRepository.auth.currentUser != null) return

        val signInSuccess = accountRepository.auth.signInAnonymously().await()
        // A null sign-in result is turned into an exception.
        if (signInSuccess == null) {
            throw Exception("Failed to sign in anonymously")
        }
    }
}
