package unnamed;

public final class ExceptionHandlerScope extends ContextElement  implements ErrorHandler{
    public final ErrorScope scope;

    public ExceptionHandlerScope(ErrorScope scope) {
	super(AppUtils.Key);
	this.scope = scope;
    }

    /**
     * Throws NullPointerException when scope is null and otherwise does nothing.
     */
    @Override
    public final void handleException(CoroutineContextInterface context, Throwable exception) {
	// the exception is ignored; only the scope reference is dereferenced
	this.scope.getClass();
    }
}
