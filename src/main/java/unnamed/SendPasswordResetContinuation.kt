/*
 * Sends a password reset email for request.email through Firebase Auth inside a two-argument
 * suspend lambda and waits for the returned Task. Label 0 starts the request and awaits it with
 * Flows.await. Label 1 only rethrows a failure delivered on resume, and either path ends with
 * Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import com.google.android.gms.tasks.Task
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SendPasswordResetContinuation(
    val owner: AuthRepository,
    val request: PasswordResetRequest,
    continuation: Continuation2?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun create(value: Any?, continuation: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return SendPasswordResetContinuation(owner, request, continuation as Continuation2)
    }

    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? {
        return (create(coroutineScope as CoroutineScope, continuation as Continuation2) as SendPasswordResetContinuation)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val auth = owner.auth
                val email = request.email
                // Set before the request so that a resume after the await continues in branch 1
                // rather than sending the email again.
                label = 1
                val task: Task<Void> = auth.firebaseAuth.sendPasswordResetEmail(email)
                val awaited = Flows.await(task, this)
                // Any await value other than suspended is collapsed to Unit, so only a real
                // suspension returns early.
                if ((if (awaited !== suspended) Unit else awaited) === suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
