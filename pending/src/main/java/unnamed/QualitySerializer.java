package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * ImageQuality is written inline as its bare string, not as an object with a "value" key.
 */
public final class QualitySerializer implements GeneratedTypeSerializer {
   public static final QualitySerializer INSTANCE = new QualitySerializer();
   public static final JsonConfig descriptor = new JsonConfig("com.aallam.openai.api.image.Quality", INSTANCE);

   @Override
   public Object deserialize(ValueDecoder decoder) {
      String value = DecodeUtils.decodeStringElement(decoder, descriptor, "value");
      return new ImageQuality(value);
   }

   @Override
   public void serialize(ValueEncoder encoder, Object value) {
      String quality = ((ImageQuality)value).value;
      Intrinsics.checkParameterIsNotNull(quality, "value");
      ValueEncoder inlineEncoder = encoder.encodeInline(descriptor);
      // A null inline encoder means nothing is written.
      if (inlineEncoder != null) {
         inlineEncoder.encodeString(quality);
      }
   }

   @Override
   public TypeSerializer[] typeParametersSerializers() {
      return Coroutines.EMPTY_SERIALIZERS;
   }

   @Override
   public TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public TypeSerializer[] childSerializers() {
      return new TypeSerializer[]{StringTypeSerializer.INSTANCE};
   }

   static {
      descriptor.addElement("value", false);
   }
}
