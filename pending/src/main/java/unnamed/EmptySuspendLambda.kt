package unnamed

import kotlin.coroutines.Continuation

/** Continuation that returns the result it resumes with, rethrowing a failure. */
class EmptySuspendLambda(
    completion: Continuation<*>,
) : cX0(completion as Continuation<Any?>) {
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The resumed value is returned unchanged, and a failure is thrown to the caller.
        return result.getOrThrow()
    }
}
