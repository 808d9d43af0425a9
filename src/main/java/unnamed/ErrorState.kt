package unnamed

/** A failure handed on as a value, in place of the result it stands for. */
class ErrorState(@JvmField val error: Throwable)
