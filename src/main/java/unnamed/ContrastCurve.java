/*
 * Holds four tone values tied to contrast levels -1, 0, 0.5 and 1, and maps any level to a value
 * by linear interpolation between the two neighbouring points. Equality and hashing compare all
 * four doubles.
 */
package unnamed;

public final class ContrastCurve {
   public final double low;
   public final double normal;
   public final double medium;
   public final double high;

   public ContrastCurve(double low, double normal, double medium, double high) {
      this.low = low;
      this.normal = normal;
      this.medium = medium;
      this.high = high;
   }

   // Interpolates linearly between the values at contrast levels -1, 0, 0.5 and 1.
   public final double evaluate(double level) {
      double value = this.low;
      // Levels at or below -1 clamp to low. Levels at or above 1 fall through every branch and
      // return high.
      if(level <= (double)-1) {
         return value;
      } else {
         value = this.normal;
         double start;
         if(level < (double)0) {
            start = (double)-1;
            // Rescales the level to a 0..1 fraction of its segment. For example, -0.5 gives 0.5,
            // an even mix of low and normal.
            level = (level - start) / ((double)0 - start);
            value = (1.0D - level) * this.low + value * level;
         } else {
            double mediumValue = this.medium;
            if(level < 0.5D) {
               start = (double)0;
               // For example, 0.25 becomes 0.5, giving the midpoint of normal and medium.
               level = (level - start) / (0.5D - start);
               value = (1.0D - level) * value + mediumValue * level;
            } else {
               value = this.high;
               // A NaN level fails every comparison and so also returns high.
               if(level < (double)1) {
                  start = 0.5D;
                  level = (level - start) / (1.0D - start);
                  value = (1.0D - level) * mediumValue + value * level;
               }
            }
         }

         return value;
      }
   }

   /** The tone at the contrast level (see evaluate). */
   public final double get(double level) {
      return evaluate(level);
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ContrastCurve)) {
         return false;
      } else {
         ContrastCurve curve = (ContrastCurve)other;
         // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
         // equals consistent with the Double.hashCode values used in hashCode.
         if(Double.compare(this.low, curve.low) != 0) {
            return false;
         } else if(Double.compare(this.normal, curve.normal) != 0) {
            return false;
         } else if(Double.compare(this.medium, curve.medium) != 0) {
            return false;
         } else {
            return Double.compare(this.high, curve.high) == 0;
         }
      }
   }

   public final int hashCode() {
      return ((Double.hashCode(this.low) * 31 + Double.hashCode(this.normal)) * 31 + Double.hashCode(this.medium)) * 31 + Double.hashCode(this.high);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("ContrastCurve(low=");
      builder.append(this.low);
      builder.append(", normal=");
      builder.append(this.normal);
      builder.append(", medium=");
      builder.append(this.medium);
      builder.append(", high=");
      builder.append(this.high);
      builder.append(')');
      return builder.toString();
   }
}
