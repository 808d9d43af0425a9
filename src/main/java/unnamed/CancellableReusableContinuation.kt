/*
 * Hands one result from a producer to a single waiting coroutine through the state field. state
 * holds null when empty, a parked Continuation2 when a caller waits, or a stored value or
 * Throwable when the result came first. resumeWith stores the result or resumes the parked
 * continuation; c returns a stored result or parks its caller. Every state change goes through
 * compare-and-set on updater a, so both sides can race. While a caller is parked, a
 * CancellationHandler for its Job sits in jobCancellationHandler, managed through updater b.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "CANNOT_CHECK_FOR_ERASED")

package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class CancellableReusableContinuation : Continuation2 {
    @Volatile
    private var state: Any? = null

    @Volatile
    private var jobCancellationHandler: Any? = null

    /**
     * Reports the parked continuation's context, or EmptyCoroutineContext when nothing is parked.
     */
    override val context: CoroutineContext get() {
        return (state as? Continuation2)?.context ?: EmptyCoroutineContext
    }

    override fun resumeWith(result: Result<Any?>) {
        while (true) {
            val currentState = state
            val nextState: Any?
            if (currentState == null) {
                // With no waiter, a failure is stored as its Throwable and a success as its plain
                // value, which c later tells apart by type.
                var failure: Any? = result.exceptionOrNull()
                if (failure == null) {
                    failure = result.getOrThrow()
                }
                nextState = failure
            } else {
                // A result that arrives while another one is already stored is dropped.
                if (currentState !is Continuation2) return
                nextState = null
            }
            // The compare-and-set retries while state is unchanged; if another thread changed it,
            // the outer loop re-reads state and chooses again.
            do {
                if (a.compareAndSet(this, currentState, nextState)) {
                    if (currentState is Continuation2) {
                        currentState.resumeWith(result)
                    }
                    return
                }
            } while (a.get(this) === currentState)
        }
    }

    /**
     * Returns a stored result at once, or parks continuation and returns suspended.
     */
    fun c(continuation: Continuation2): Any? {
        while (true) {
            val current = state
            if (current == null) {
                do {
                    if (a.compareAndSet(this, null, continuation)) {
                        // The handler is replaced only when its Job differs from the one in the
                        // new caller's context; a null Job removes and disposes any installed
                        // handler.
                        val activeJob = continuation.context[Job]
                        val oldHandler = jobCancellationHandler as CancellationHandler?
                        if (oldHandler?.job !== activeJob) {
                            if (activeJob != null) {
                                val newHandler = CancellationHandler(this, activeJob)
                                // If another thread installed a handler for the same Job
                                // meanwhile, the loop breaks and the handler built here is
                                // disposed.
                                while (true) {
                                    val curHandler = jobCancellationHandler
                                    val installed = curHandler as CancellationHandler?
                                    if (installed != null && installed.job === activeJob) {
                                        break
                                    }
                                    do {
                                        if (b.compareAndSet(this, curHandler, newHandler)) {
                                            installed?.dispose()
                                            return CoroutineSingletons.COROUTINE_SUSPENDED
                                        }
                                    } while (b.get(this) === curHandler)
                                }
                                newHandler.dispose()
                            } else {
                                val handler = b.getAndSet(this, null) as CancellationHandler?
                                handler?.dispose()
                            }
                        }
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                } while (a.get(this) == null)
                continue
            }
            // Taking a stored result leaves state null, so the next call parks again; a Throwable
            // is thrown rather than returned.
            do {
                if (a.compareAndSet(this, current, null)) {
                    if (current is Throwable) throw current
                    return current
                }
            } while (a.get(this) === current)
        }
    }

    /**
     * Fails the waiter with cause, then detaches and disposes the handler, so a later c installs a
     * fresh one.
     */
    fun b(cause: Throwable) {
        resumeWith(Result.failure(cause))
        val handler = b.getAndSet(this, null) as CancellationHandler?
        handler?.dispose()
    }

    companion object {
        @JvmField
        val a: AtomicReferenceFieldUpdater<CancellableReusableContinuation, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                CancellableReusableContinuation::class.java,
                Any::class.java,
                "state"
            )

        @JvmField
        val b: AtomicReferenceFieldUpdater<CancellableReusableContinuation, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                CancellableReusableContinuation::class.java,
                Any::class.java,
                "jobCancellationHandler"
            )

        /**
         * Resumes the parked continuation with cause only when its context holds exactly this job;
         * if nothing is parked or the job differs, it returns without change.
         */
        @JvmStatic
        fun a(continuation: CancellableReusableContinuation, job: Job, cause: Throwable) {
            while (true) {
                val current = continuation.state
                if (current !is Continuation2) return
                if (current.context[Job] !== job) break
                do {
                    if (a.compareAndSet(continuation, current, null)) {
                        current.resumeWith(Result.failure(cause))
                        return
                    }
                } while (a.get(continuation) === current)
            }
        }
    }
}
