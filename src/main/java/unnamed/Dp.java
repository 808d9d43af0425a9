/*
 * Wraps a float length so it can be compared, tested for equality and printed. Equality, ordering
 * and hashing all follow Float.compare. NaN prints as Dp.Unspecified, and other values print with
 * a .dp suffix, so 4.0 prints as 4.0.dp.
 */
package unnamed;

public final class Dp implements Comparable {

   public static String toDisplayString(float value) {
      return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
   }

   public final float value;

   public static final boolean areEqual(float first, float second) {
      // Float.compare treats NaN as equal to NaN and treats 0.0 as different from -0.0, unlike ==.
      return Float.compare(first, second) == 0;
   }

   @Override
   public final String toString() {
      return toDisplayString(value);
   }

   @Override
   public final int compareTo(Object other) {
      return Float.compare(value, ((Dp)other).value);
   }

   public Dp(float value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof Dp && Float.compare(value, ((Dp)other).value) == 0;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(value);
   }
}
