/*
 * Serializes ImageQuality as an inline value, written and read as its bare string, with a
 * descriptor holding one element named value.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

import kotlin.jvm.internal.Intrinsics;

public final class QualitySerializer implements GeneratedSerializer {
   public static final QualitySerializer INSTANCE = new QualitySerializer();
   public static final InlineClassDescriptor descriptor = new InlineClassDescriptor("com.aallam.openai.api.image.Quality", INSTANCE);

   @Override
   public Object deserialize(Decoder decoder) {
      // DecoderHelpers.decodeInlineString reads the single string, which is then wrapped in a new
      // ImageQuality.
      String value = DecoderHelpers.decodeInlineString(decoder, descriptor, "value");
      return new ImageQuality(value);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      String quality = ((ImageQuality)value).value;
      // A null value fails here before anything is written.
      Intrinsics.checkParameterIsNotNull(quality, "value");
      Encoder inlineEncoder = encoder.encodeInline(descriptor);
      // When encodeInline yields null, nothing is written.
      if (inlineEncoder != null) {
         inlineEncoder.encodeString(quality);
      }
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   static {
      // The single element matches the one serializer returned from childSerializers.
      descriptor.addElement("value", false);
   }
}
