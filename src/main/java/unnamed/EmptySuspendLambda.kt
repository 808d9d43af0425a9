@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl as cX0

/** Continuation that returns the result it resumes with, rethrowing a failure. */
class EmptySuspendLambda(
    completion: Continuation<*>,
) : cX0(completion as Continuation<Any?>) {
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The resumed value is returned unchanged, and a failure is thrown to the caller.
        return result.getOrThrow()
    }
}
