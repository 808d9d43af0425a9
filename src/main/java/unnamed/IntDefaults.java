/*
 * Holds one shared int constant, set to 0 in the static initializer.
 */
package unnamed;

public abstract class IntDefaults extends DefaultsBase {
   public static final int DEFAULT_INT;

   static {
      DEFAULT_INT = 0;
   }
}
