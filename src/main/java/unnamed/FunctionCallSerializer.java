/*
 * Serializer for ToolCallFunction, using the serial name "function" with two required elements,
 * "id" and "function". Reading unwraps the id from a ToolCallId, records which elements arrived in
 * a bitmask and passes that mask to the ToolCallFunction constructor. Writing emits both elements
 * in index order. FunctionCallSerializer is the only subclass serializer that ChatMessage
 * registers for its ToolCall list.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class FunctionCallSerializer implements GeneratedSerializer {

   public static final FunctionCallSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      FunctionCallSerializer instance = new FunctionCallSerializer();
      INSTANCE = instance;
      // The descriptor and INSTANCE are built together here because the descriptor needs the
      // serializer instance; both elements are added with isOptional false.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("function", instance, 2);
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("function", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Order must follow the descriptor indices: ToolCallIdSerializer for 0, then
      // FunctionInvocationSerializer for 1.
      return new KSerializer[]{ToolCallIdSerializer.INSTANCE, FunctionInvocationSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor desc = FunctionCallSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      String id;
      FunctionCall function;
      int seen;
      // When the format promises elements in index order, both are read straight away and the mask
      // is set to 3, meaning bits 0 and 1 are present.
      if (input.decodeSequentially()) {
         ToolCallId ref = (ToolCallId) input.decodeSerializableElement(desc, 0, ToolCallIdSerializer.INSTANCE, null);
         // The id is read through ToolCallIdSerializer and kept only as its inner string; a null
         // result leaves id null.
         if (ref != null) {
            id = ref.id;
         } else {
            id = null;
         }
         function = (FunctionCall) input.decodeSerializableElement(desc, 1, FunctionInvocationSerializer.INSTANCE, null);
         seen = 3;
      } else {
         boolean reading = true;
         seen = 0;
         id = null;
         function = null;
         // Keyed formats may send elements in any order or leave some out, so the loop reads
         // indices until -1 marks the end of the structure.
         while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  // The current id is rewrapped and passed as the previous value, so if a key
                  // repeats, the later value replaces the earlier one.
                  ToolCallId ref = (ToolCallId) input.decodeSerializableElement(desc, 0, ToolCallIdSerializer.INSTANCE, id != null ? new ToolCallId(id) : null);
                  if (ref != null) {
                     id = ref.id;
                  } else {
                     id = null;
                  }
                  // Bit 1 marks id and bit 2 marks function, so input that has only "function"
                  // ends with seen = 2.
                  seen |= 1;
                  break;
               case 1:
                  function = (FunctionCall) input.decodeSerializableElement(desc, 1, FunctionInvocationSerializer.INSTANCE, function);
                  seen |= 2;
                  break;
               default:
                  // Any index other than -1, 0 or 1 is rejected.
                  throw new UnknownFieldException(index);
            }
         }
      }

      // The structure is closed before the object is built, so the decoder is back at the
      // enclosing level whatever the constructor does.
      input.endStructure(desc);
      return new ToolCallFunction(seen, id, function);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ToolCallFunction toolCall = (ToolCallFunction) value;
      PluginGeneratedSerialDescriptor desc = FunctionCallSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // The id is wrapped in ToolCallId again, so writing goes through the same serializer that
      // reading uses.
      output.encodeSerializableElement(desc, 0, ToolCallIdSerializer.INSTANCE, new ToolCallId(toolCall.id));
      output.encodeSerializableElement(desc, 1, FunctionInvocationSerializer.INSTANCE, toolCall.function);
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // ToolCallFunction has no type parameters, so the list is empty.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
