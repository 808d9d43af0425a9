/*
 * Immutable pair of an int and a boolean with value equality; DEFAULT is the (0, false) pair.
 */
package unnamed;

public final class IntBooleanPair {
   public static final IntBooleanPair DEFAULT = new IntBooleanPair(0, false);
   public final int count;
   public final boolean flag;

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      IntBooleanPair pair = (IntBooleanPair) o;

      if (count != pair.count) return false;
      if (flag != pair.flag) return false;

      return true;
   }

   @Override
   public final int hashCode() {
      int result = count;
      // Doubles the count and adds the flag bit, so (3, true) hashes to 7. The count's top bit is
      // shifted out.
      result = (result << 1) + (flag ? 1 : 0);
      return result;
   }

   public IntBooleanPair(int count, boolean flag) {
      this.count = count;
      this.flag = flag;
   }
}
