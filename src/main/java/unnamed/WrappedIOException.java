/*
 * An IOException that only wraps another throwable as its cause.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIOException extends IOException {
   public WrappedIOException(Throwable cause) {
      super(cause);
   }
}
