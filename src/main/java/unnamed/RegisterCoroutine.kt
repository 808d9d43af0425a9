package unnamed

import kotlinx.coroutines.CoroutineScope

/** Makes an account with the email and password; the auth service's refusal is shown as a message. */
class RegisterCoroutine(
    private val viewModel: EmailViewModel,
    private val email: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitForm { viewModel.registerAction(email, password) }
    }
}
