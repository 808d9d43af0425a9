/*
 * Holds one static size value, set once when the class loads.
 */
package unnamed;

public abstract class Dimens2 {

   public static final float defaultSize;

   static {
      defaultSize = 56;
   }
}
