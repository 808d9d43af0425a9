/*
 * A coroutine that reports each job exception to the exception handler of its context.
 */
package unnamed;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import kotlin.coroutines.CoroutineContext;

public class HandlerJob extends AbstractCoroutine {
    @Override
    public final boolean handleJobException(Throwable cause) {
        CoroutineExceptionHandlerKt.handleCoroutineException(this.getContext(), cause);
        // Returning true tells the job machinery the exception was handled here.
        return true;
    }

    /** invokeOnCompletion under the name the sheet's callers use. */
    public final kotlinx.coroutines.DisposableHandle onCompletion(kotlin.jvm.functions.Function1 handler) {
        return invokeOnCompletion(handler);
    }

    public   HandlerJob(CoroutineContext parent, boolean active,boolean handlesException){
        // The second super argument is fixed at true, so the coroutine attaches to the parent job
        // found in the context.
        super(parent, true, active);

    }

}
