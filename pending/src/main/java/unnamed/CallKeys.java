package unnamed;

/**
 * Shared key instances for the call context and the client config.
 */
public abstract class CallKeys {
   public static final ContextKey callContextKey = new ContextKey("call-context");
   public static final ConfigKey clientConfigKey = new ConfigKey("client-config");
}
