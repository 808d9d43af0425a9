/*
 * kotlinx.serialization serializer for float arrays, built on PrimitiveArraySerializer. Decoding
 * fills a growable FloatArrayBuilder one element at a time, and encoding writes the first size
 * elements in index order. DEFAULT uses the library's FloatSerializer as the element serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.FloatSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class FloatArraySerializer extends PrimitiveArraySerializer {
   public static final FloatArraySerializer DEFAULT = new FloatArraySerializer(FloatSerializer.INSTANCE);

   @Override
   public final int collectionSize(Object receiver) {
      float[] array = (float[])receiver;
      Intrinsics.checkParameterIsNotNull(array, "<this>");
      return array.length;
   }

   @Override
   public final void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
      FloatArrayBuilder arrayBuilder = (FloatArrayBuilder)builder;
      Intrinsics.checkParameterIsNotNull(arrayBuilder, "builder");
      // The element is decoded before capacity is ensured, then stored at position, which advances
      // by one. index only addresses the element within the descriptor.
      float value = decoder.decodeFloatElement(this.descriptor, index);
      PrimitiveBuilders.ensureExtraCapacity(arrayBuilder);
      arrayBuilder.data[arrayBuilder.position++] = value;
   }

   @Override
   public final Object toBuilder(Object receiver) {
      float[] array = (float[])receiver;
      Intrinsics.checkParameterIsNotNull(array, "<this>");
      FloatArrayBuilder builder = new FloatArrayBuilder();
      // The builder takes the given array itself as its storage, with position at its end, so
      // decoded elements are appended after the existing ones. ensureCapacity(10) is then called
      // on it.
      builder.data = array;
      builder.position = array.length;
      builder.ensureCapacity(10);
      return builder;
   }

   @Override
   public final Object empty() {
      return new float[0];
   }

   @Override
   public final void writeContent(CompositeEncoder encoder, Object content, int size) {
      float[] array = (float[])content;
      Intrinsics.checkParameterIsNotNull(encoder, "encoder");
      Intrinsics.checkParameterIsNotNull(array, "content");
      // The loop is bounded by size, not array.length, so a size larger than the array throws
      // ArrayIndexOutOfBoundsException.
      for(int index = 0; index < size; ++index) {
         float value = array[index];
         encoder.encodeFloatElement(this.descriptor, index, value);
      }

   }

   public FloatArraySerializer(KSerializer elementSerializer) {
      super(elementSerializer);
   }
}
