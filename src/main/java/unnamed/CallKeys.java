/*
 * Defines two shared keys named "call-context" and "client-config": a coroutine name and an
 * attribute key.
 */
package unnamed;

import kotlinx.coroutines.CoroutineName;

public abstract class CallKeys {
   public static final CoroutineName callContextKey = new CoroutineName("call-context");
   public static final AttributeKey clientConfigKey = new AttributeKey("client-config");
}
