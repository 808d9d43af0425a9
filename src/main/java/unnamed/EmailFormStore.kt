package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/** The login form's state: whether a request is under way, and whether a password reset mail went out. */
class EmailFormStore {
    @JvmField
    val loading = MutableStateFlow(false)

    @JvmField
    val resetMailSent = MutableStateFlow(false)

    @JvmField
    val formState: Flow<Pair<Boolean, Boolean>> = combine(loading, resetMailSent, ::Pair)
}
