package unnamed

/** The code's name for a continuation of any result, in the Kotlin files. */
typealias Continuation2 = kotlin.coroutines.Continuation<Any?>
