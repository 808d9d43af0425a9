/*
 * Serializes a JsonArray as a list of JsonElements. Deserializing decodes such a list and wraps it
 * in a new JsonArray. Both directions share one descriptor.
 */
package unnamed;

import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListWrapperSerializer implements KSerializer {
   public static final ListWrapperSerializer INSTANCE = new ListWrapperSerializer();
   public static final ListWrapperDescriptor descriptor = ListWrapperDescriptor.INSTANCE;

   @Override
   public final Object deserialize(Decoder decoder) {
      // The result is discarded. The call is there because asJsonDecoder throws when the decoder
      // is not a JSON decoder, which rejects other formats before anything is read.
      JsonElementSerializersKt.asJsonDecoder(decoder);
      return new JsonArray((List) BuiltinSerializersKt.ListSerializer(JsonElementSerializer.INSTANCE).deserialize(decoder));
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Values other than a JsonArray fail the cast, and null fails the check on the next line.
      JsonArray list = (JsonArray) value;
      Intrinsics.checkParameterIsNotNull(list, "value");
      // Same guard as in deserialize, so only JSON encoders are accepted.
      JsonElementSerializersKt.asJsonEncoder(encoder);
      BuiltinSerializersKt.ListSerializer(JsonElementSerializer.INSTANCE).serialize(encoder, list);
   }
}
