/*
 * Creates an Android Handler bound to the given Looper and callback, wrapped in
 * SystemHandlerWrapper, through one shared instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
   public static final HandlerFactory INSTANCE = new HandlerFactory();

   public final SystemHandlerWrapper createHandler(Looper looper, Handler.Callback callback) {
      return new SystemHandlerWrapper(new Handler(looper, callback));
   }
}
