/*
 * A kotlinx.serialization serializer for an embedding response with two required elements, data
 * and usage. The static block creates the single instance and its descriptor. deserialize reads
 * the elements either sequentially or by index, records in a bitmask which ones it saw, and passes
 * that mask with the values to the EmbeddingResponse constructor. serialize writes both elements
 * in descriptor order.
 */
package unnamed;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EmbeddingResponseSerializer implements GeneratedSerializer {
   public static final EmbeddingResponseSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      EmbeddingResponseSerializer serializer = new EmbeddingResponseSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.embedding.EmbeddingResponse", serializer, 2);
      // The false argument marks each element as not optional.
      serialDescriptor.addElement("data", false);
      serialDescriptor.addElement("usage", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // data uses EmbeddingResponse.childSerializers[0], the same serializer that deserialize and
      // serialize use, so every path handles the list the same way.
      return new KSerializer[]{EmbeddingResponse.childSerializers[0], UsageSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor descriptor = EmbeddingResponseSerializer.descriptor;
      CompositeDecoder d = decoder.beginStructure(descriptor);
      KSerializer[] serializers = EmbeddingResponse.childSerializers;
      List data = null;
      Usage usage;
      int mask;
      // When the decoder promises the elements in declaration order, both are read directly and
      // the mask is set to 3 without any index loop.
      if (d.decodeSequentially()) {
         data = (List) d.decodeSerializableElement(descriptor, 0, serializers[0], null);
         usage = (Usage) d.decodeSerializableElement(descriptor, 1, UsageSerializer.INSTANCE, null);
         mask = 3;
      } else {
         boolean decoding = true;
         usage = null;
         mask = 0;

         while (decoding) {
            int index = d.decodeElementIndex(descriptor);
            // An index of -1 ends the loop; any index other than 0 or 1 throws
            // UnknownFieldException.
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     throw new UnknownFieldException(index);
                  }

                  // The earlier value is passed along, so a repeated key lets the decoder merge
                  // with or replace what it already read.
                  usage = (Usage) d.decodeSerializableElement(descriptor, 1, UsageSerializer.INSTANCE, usage);
                  // Bit 1 stands for data and bit 2 for usage: input holding only usage gives mask
                  // 2 with data null, and both reach the constructor.
                  mask |= 2;
               } else {
                  data = (List) d.decodeSerializableElement(descriptor, 0, serializers[0], data);
                  mask |= 1;
               }
            } else {
               decoding = false;
            }
         }
      }

      // endStructure must come after every element has been read, in both decoding paths.
      d.endStructure(descriptor);
      return new EmbeddingResponse(mask, data, usage);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      EmbeddingResponse response = (EmbeddingResponse) value;
      Intrinsics.checkParameterIsNotNull(response, "value");
      PluginGeneratedSerialDescriptor descriptor = EmbeddingResponseSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      output.encodeSerializableElement(descriptor, 0, EmbeddingResponse.childSerializers[0], response.data);
      output.encodeSerializableElement(descriptor, 1, UsageSerializer.INSTANCE, response.usage);
      output.endStructure(descriptor);
   }
}
