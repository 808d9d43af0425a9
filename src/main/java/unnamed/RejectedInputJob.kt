package unnamed

import com.kafka.user.R
import kotlinx.coroutines.CoroutineScope

/** A password reset asked for a malformed email: the invalid-email message is shown. */
class RejectedInputJob(
    private val viewModel: EmailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.snackbarManager.send(MessageEvent(R.string.invalid_email_message))
    }
}
