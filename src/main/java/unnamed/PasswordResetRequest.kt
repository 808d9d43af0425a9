package unnamed

/** A request for a password reset mail to the account of [email]. */
class PasswordResetRequest(@JvmField val email: String)
