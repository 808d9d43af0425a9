/*
 * Serializes short arrays with kotlinx.serialization by giving the generic primitive-array
 * serializer the short-specific parts: size, empty value, writing elements by index, and reading
 * elements into a growable builder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ShortArraySerializer extends PrimitiveArraySerializer {
   public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(ShortSerializer.INSTANCE);

   @Override
   public final int collectionSize(Object array) {
      short[] shorts = (short[])array;
      Intrinsics.checkParameterIsNotNull(shorts, "<this>");
      return shorts.length;
   }

   @Override
   public final void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
      ShortArrayBuilder shortBuilder = (ShortArrayBuilder)builder;
      Intrinsics.checkParameterIsNotNull(shortBuilder, "builder");
      // Decodes the element at the given index; checkIndex is not consulted here.
      short element = decoder.decodeShortElement(this.descriptor, index);
      PrimitiveBuilders.ensureExtraCapacity(shortBuilder);
      // Capacity is ensured first, then the short is written at position and position advances by
      // one.
      shortBuilder.buffer[shortBuilder.position++] = element;
   }

   @Override
   public final Object toBuilder(Object array) {
      short[] shorts = (short[])array;
      Intrinsics.checkParameterIsNotNull(shorts, "<this>");
      ShortArrayBuilder builder = new ShortArrayBuilder();
      // The builder starts with the array as its buffer and its position at the array's length, so
      // decoded elements land after the existing ones.
      builder.buffer = shorts;
      builder.position = shorts.length;
      builder.ensureCapacity(10);
      return builder;
   }

   @Override
   public final Object empty() {
      return new short[0];
   }

   @Override
   public final void writeContent(CompositeEncoder encoder, Object content, int size) {
      short[] shorts = (short[])content;
      Intrinsics.checkParameterIsNotNull(encoder, "encoder");
      Intrinsics.checkParameterIsNotNull(shorts, "content");
      // Writes only the first size elements, each at its own index.
      for(int i = 0; i < size; ++i) {
         short element = shorts[i];
         encoder.encodeShortElement(this.descriptor, i, element);
      }

   }

   public ShortArraySerializer(KSerializer elementSerializer) {
      super(elementSerializer);
   }
}
