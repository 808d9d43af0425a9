/*
 * Serializes Kotlin Short values as primitives for kotlinx.serialization through the single
 * INSTANCE, described by a primitive descriptor named kotlin.Short.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class ShortSerializer implements KSerializer {

   public static final ShortSerializer INSTANCE;
   public static final PrimitiveDescriptor DESCRIPTOR;

   @Override
   public final SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Any Number is accepted and narrowed to 16 bits, so 70000 is written as 4464.
      encoder.encodeShort(((Number)value).shortValue());
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // The decoded short is returned boxed.
      return decoder.decodeShort();
   }

   static {
      ShortSerializer instance = new ShortSerializer();
      INSTANCE = instance;
      DESCRIPTOR = new PrimitiveDescriptor("kotlin.Short", PrimitiveKind.SHORT.INSTANCE);
   }
}
