/*
 * Supplies an ObjectPool with new 4096-byte arrays and passes its size argument to the superclass.
 */
package unnamed;

public final class ByteArrayPool extends ObjectPool {
   @Override
   public final Object create() {
      return new byte[4096];
   }

   public ByteArrayPool(int size) {
      super(size);
   }
}
