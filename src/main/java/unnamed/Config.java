package unnamed;

/** The context, interaction context and exception handler a ConfigHolder fills in. */
public final class Config {
    public AppContext context;
    public InteractionContext interactionContext;
    public ExceptionHandler exceptionHandler;
}
