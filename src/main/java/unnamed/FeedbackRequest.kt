package unnamed

/** A feedback message and the email to answer it at (null: the signed-in user's, if any). */
class FeedbackRequest(@JvmField val text: String, @JvmField val email: String?)
