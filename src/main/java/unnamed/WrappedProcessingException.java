/*
 * An ErrorCodeException that passes an integer code and a wrapped exception straight to its
 * superclass.
 */
package unnamed;

public final class WrappedProcessingException extends ErrorCodeException {
   public WrappedProcessingException(int code, Exception cause) {
      super(code, cause);
   }
}
