package unnamed

import com.kafka.data.entities.User

/** The login screen's state: the signed-in (not anonymous) user, a request under way, a reset mail sent. */
data class EmailUiState(
    @JvmField val currentUser: User?,
    @JvmField val isLoading: Boolean,
    @JvmField val resetMailSent: Boolean,
)
