/*
 * A single mutable object slot, read and written by any holder of the instance.
 */
package unnamed;

public final class ValueHolder2 {
   public Object value;

   public ValueHolder2(Object value) {
      this.value = value;
   }
}
