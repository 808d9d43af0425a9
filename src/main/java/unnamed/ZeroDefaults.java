/*
 * Holds one int constant, set to 0 in the static initializer.
 */
package unnamed;

public abstract class ZeroDefaults {
   public static final int zeroValue;

   static {
      zeroValue = 0;
      float baseSize = LayoutConstants.BASE_SIZE;
   }
}
