/*
 * resolve always returns the shared DEFAULT_CAPACITY object; the mutable enabled flag is set
 * through setEnabled but is not read here.
 */
package unnamed;

public final class FlagHolder extends ResolverBase implements Resolver2 {
   public static final SchemeUtils DEFAULT_CAPACITY = new SchemeUtils(24);
   public boolean enabled;

   public FlagHolder(boolean enabled) {
      this.enabled = enabled;
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final Object resolve() {
      return DEFAULT_CAPACITY;
   }
}
