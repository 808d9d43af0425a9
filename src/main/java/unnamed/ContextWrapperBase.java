package unnamed;

/**
 * Wraps one ContextHolder, fixed at construction.
 */
public abstract class ContextWrapperBase {
    public final ContextHolder context;

    public ContextWrapperBase(ContextHolder context) {
        this.context = context;
    }
}
