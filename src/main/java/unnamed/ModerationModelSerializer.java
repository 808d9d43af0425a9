/*
 * Serializes ModerationModel as an inline value, so it is written and read as its bare model
 * string instead of as an object. One shared instance owns a static descriptor with the single
 * non-optional element "model" under a fixed serial name. Serialization unwraps the string and
 * sends it through the inline encoder. Deserialization reads the string back and wraps it in a new
 * ModerationModel.
 */
package unnamed;

import kotlinx.serialization.internal.InlineClassDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

import kotlin.jvm.internal.Intrinsics;

public final class ModerationModelSerializer implements GeneratedSerializer {
   public static final ModerationModelSerializer INSTANCE = new ModerationModelSerializer();
   public static final InlineClassDescriptor descriptor;

   static {
      // The descriptor is built after INSTANCE is assigned, because it takes the serializer itself
      // as its generated serializer; the static field order makes that hold.
      InlineClassDescriptor builder = new InlineClassDescriptor("com.aallam.openai.api.moderation.ModerationModel", INSTANCE);
      builder.addElement("model", false);
      descriptor = builder;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The one child is the string serializer for the wrapped model value.
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      String model = DecoderHelpers.decodeInlineString(decoder, descriptor, "model");
      return new ModerationModel(model);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      String model = ((ModerationModel) value).model;
      Intrinsics.checkNotNull(model, "value");
      // The string is written only when an inline encoder is returned for the descriptor.
      Encoder inlineEncoder = encoder.encodeInline(descriptor);
      if (inlineEncoder != null) {
         inlineEncoder.encodeString(model);
      }
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // ModerationModel has no type parameters, so the shared empty array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
