/*
 * Wraps a ContextHolder by handing it unchanged to ContextWrapperBase.
 */
package unnamed;

public final class ContextualWrapper extends ContextWrapperBase {
   public ContextualWrapper(ContextHolder context) {
      super(context);
   }
}
