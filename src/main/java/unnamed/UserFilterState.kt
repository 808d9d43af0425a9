package unnamed

/**
 * The parameters of the user flow (EmailViewModel's `UserMapper`): whether an anonymous account
 * counts as signed in. By default it does not, and the flow gives null for it.
 */
class UserFilterState @JvmOverloads constructor(val includeAnonymous: Boolean = false)
