/*
 * Signs out through the session's auth, then emits Unit on signedOut.
 */
package unnamed

class SignOutTask(
    private val holder: SignOutHolder,
) {
    suspend fun run() {
        holder.session.auth.signOut()
        holder.signedOut.emit(Unit)
    }
}
