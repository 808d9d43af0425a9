package unnamed

import com.kafka.user.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

/** Signs in with the email and password; the auth service's refusal is shown as a message. */
class LoginCoroutine(
    private val viewModel: EmailViewModel,
    private val email: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitForm { viewModel.loginAction(email, password) }
    }
}

/**
 * Runs one of the login form's requests: the form shows it under way meanwhile, and the auth
 * service's refusal goes to the user as a message (its text, else the general error message).
 */
internal suspend fun EmailViewModel.submitForm(request: suspend () -> Unit) {
    formStore.loading.value = true
    try {
        request()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        snackbarManager.send(e.message?.let { MessageEvent(it) } ?: MessageEvent(R.string.error_message))
    } finally {
        formStore.loading.value = false
    }
}
