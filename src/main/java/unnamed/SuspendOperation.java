/*
 * Declares a continuation-taking execution and a plain transform over a value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendOperation {
   Object executeWith(Continuation continuation, Object value);

   Object transform(Object value);
}
