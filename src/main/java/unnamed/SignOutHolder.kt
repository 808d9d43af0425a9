package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** What signing out goes through: the account's auth service ([session]), and the signal that it happened. */
class SignOutHolder(@JvmField val session: AccountRepository) {
    @JvmField
    val signedOut = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
