/*
 * Serializer for Role as an inline value: it encodes and decodes the bare role string, not an
 * object with a role field. Its descriptor has one element, "role", with a string child serializer
 * and no type parameters.
 */
package unnamed;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

import kotlin.jvm.internal.Intrinsics;

public final class RoleSerializer implements GeneratedSerializer {
   public static final RoleSerializer INSTANCE = new RoleSerializer();
   public static final InlineClassDescriptor descriptor;

   static {
      // INSTANCE is initialized before this block runs, so the descriptor receives the live
      // serializer, not null.
      InlineClassDescriptor builder = new InlineClassDescriptor("com.aallam.openai.api.core.Role", INSTANCE);
      builder.addElement("role", false);
      descriptor = builder;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // Decodes the single string element under the inline descriptor and wraps it, so "user"
      // becomes Role("user").
      String value = DecoderHelpers.decodeInlineString(decoder, descriptor, "role");
      return new Role(value);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      String role = ((Role)value).role;
      Intrinsics.checkParameterIsNotNull(role, "value");
      Encoder inlineEncoder = encoder.encodeInline(descriptor);
      // If encodeInline returns null, nothing is written for this value.
      if (inlineEncoder != null) {
         inlineEncoder.encodeString(role);
      }

   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
