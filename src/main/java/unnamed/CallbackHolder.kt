package unnamed

/** Holds the callback a gesture runs when it completes. */
class CallbackHolder(@JvmField var callback: Function0<Any?>)
