package unnamed;

/**
 * Stateless; use INSTANCE.
 */
public final class ShortSerializer implements ValueSerializer {

   public static final ShortSerializer INSTANCE;
   public static final PrimitiveDescriptor DESCRIPTOR;

   @Override
   public final KeyedSemantics getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      // Narrowing wraps out-of-range values: 70000 is encoded as 4464 (70000 − 65536).
      encoder.encodeShort(((Number)value).shortValue());
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      return decoder.decodeShort();
   }

   static {
      ShortSerializer instance = new ShortSerializer();
      INSTANCE = instance;
      // The descriptor name "kotlin.Short" identifies this type in the format.
      DESCRIPTOR = new PrimitiveDescriptor("kotlin.Short", PrimitiveKinds.SHORT);
   }
}
