package unnamed

import com.kafka.data.entities.User
import kotlin.coroutines.Continuation

/** EmailViewModel's state from the user, the form's state and the refresh signal. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class EmailStateReducer(
    private val viewModel: EmailViewModel,
    completion: Continuation<*>?,
) : suspend (Any?, Any?, Any?) -> EmailUiState {
    override suspend fun invoke(user: Any?, form: Any?, signal: Any?): EmailUiState {
        val (loading, resetMailSent) = form as Pair<Boolean, Boolean>
        return EmailUiState(user as User?, loading, resetMailSent)
    }
}
