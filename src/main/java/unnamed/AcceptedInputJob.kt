package unnamed

import kotlinx.coroutines.CoroutineScope

/** A password reset for a well-formed email: the reset mail is sent (SendPasswordResetContinuation), the form tells so. */
class AcceptedInputJob(
    private val viewModel: EmailViewModel,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitForm {
            val reset = SendPasswordResetContinuation(viewModel.authRepository, PasswordResetRequest(email), null)
            (reset as suspend (CoroutineScope) -> Any?).invoke(scope)
            viewModel.formStore.resetMailSent.value = true
        }
    }
}
