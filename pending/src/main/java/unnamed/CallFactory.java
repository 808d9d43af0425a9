package unnamed;

public interface CallFactory extends FactoryBase {
    /**
     * Implementations build a Call from the given target, settings, context and hooks.
     */
    Call newCall(CallTarget target, CallSettings settings, CallContext context, CallHook[] hooks);
}
