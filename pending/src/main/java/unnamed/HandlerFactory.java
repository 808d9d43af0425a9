package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
   public static final HandlerFactory INSTANCE = new HandlerFactory();

   /**
    * Each call creates a new Handler on the given looper; Handler accepts a null callback.
    */
   public final HandlerWrapper createHandler(Looper looper, Handler.Callback callback) {
      return new HandlerWrapper(new Handler(looper, callback));
   }
}
