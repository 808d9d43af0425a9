/*
 * Single callback for handling a throwable; it may throw reflection exceptions.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public interface ErrorHandler extends HandlerBase {
    void onError(HandlerParent parent, Throwable throwable) throws IllegalAccessException, InvocationTargetException;
}
