/*
 * A coroutine context element registered under CoroutineExceptionHandler.Key that holds an
 * ErrorScope. Handling an exception only dereferences that scope, so a null scope makes handling
 * throw NullPointerException.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandlerScope extends AbstractCoroutineContextElement  implements CoroutineExceptionHandler{
    public final ErrorScope scope;

    public ExceptionHandlerScope(ErrorScope scope) {
	super(CoroutineExceptionHandler.Key);
	this.scope = scope;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
	// the exception is ignored; only the scope reference is dereferenced
	this.scope.getClass();
    }
}
