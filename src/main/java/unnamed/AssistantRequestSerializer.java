/*
 * Converts AssistantRequest objects to and from a kotlinx.serialization format, using one shared
 * descriptor of ten optional elements. childSerializers, deserialize and serialize all use the
 * same index order, from 0 for model through 9 for response_format. An element's index, its
 * serializer and its field therefore have to stay aligned in all three places. Deserialization
 * records which elements it saw in a bit mask that it passes to the AssistantRequest constructor,
 * and serialization skips null fields unless the format asks for defaults. The model travels as a
 * ModelId but is held in the request as a plain String.
 */
package unnamed;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.DoubleSerializer;

import kotlin.jvm.internal.Intrinsics;

import com.aallam.openai.api.assistant.AssistantRequest$Companion;

import java.util.List;
import java.util.Map;

public final class AssistantRequestSerializer implements GeneratedSerializer {

    /**
     * Single stateless instance; the descriptor below names it as its serializer.
     */
    public static final AssistantRequestSerializer INSTANCE = new AssistantRequestSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serial name, the element count of 10 and the order of the addElement calls fix the
        // indexes every other method uses. A new element needs a larger count and an append at the
        // end of this list.
        PluginGeneratedSerialDescriptor pluginClassDesc = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.assistant.AssistantRequest", INSTANCE, 10);
        // The true flag marks each element optional, so input that omits a key still decodes and
        // the matching local in deserialize stays null.
        pluginClassDesc.addElement("model", true);
        pluginClassDesc.addElement("name", true);
        pluginClassDesc.addElement("description", true);
        pluginClassDesc.addElement("instructions", true);
        pluginClassDesc.addElement("tools", true);
        pluginClassDesc.addElement("tool_resources", true);
        pluginClassDesc.addElement("metadata", true);
        pluginClassDesc.addElement("temperature", true);
        pluginClassDesc.addElement("top_p", true);
        pluginClassDesc.addElement("response_format", true);
        descriptor = pluginClassDesc;
    }

    /**
     * Returns one serializer per element in descriptor order, each wrapped with getNullable
     * because every field may be null.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Slots 4 and 6, tools and metadata, reuse element serializers that AssistantRequest
        // itself provides instead of building list and map serializers here.
        KSerializer[] kSerializerArr = AssistantRequest.$childSerializers;
        // The model is written as a ModelId rather than a plain String, so its format comes from
        // ModelIdSerializer.
        KSerializer modelSerializer = BuiltinSerializersKt.getNullable(ModelIdSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                modelSerializer,                            // model
                BuiltinSerializersKt.getNullable(stringSerializer),   // name
                BuiltinSerializersKt.getNullable(stringSerializer),   // description
                BuiltinSerializersKt.getNullable(stringSerializer),   // instructions
                BuiltinSerializersKt.getNullable(kSerializerArr[4]),  // tools
                BuiltinSerializersKt.getNullable(ToolResourcesSerializer.INSTANCE), // tool_resources
                BuiltinSerializersKt.getNullable(kSerializerArr[6]),  // metadata
                BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), // temperature
                BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), // top_p
                BuiltinSerializersKt.getNullable(ResponseFormatSerializer.INSTANCE)  // response_format
        };
    }


    /**
     * Reads one AssistantRequest in whichever of the two modes the CompositeDecoder offers, and
     * calls endStructure in both before building the result.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = AssistantRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        KSerializer[] kSerializerArr = AssistantRequest.$childSerializers;
        // Bit mask of the elements seen, with bit n set once element n has been read. For example,
        // model and temperature alone give 1 | 0x80 = 0x81.
        int index = 0;

        // Temporary holders for decoded values:
        String model = null;
        String name = null;
        String description = null;
        String instructions = null;
        List tools = null;
        ToolResources tool_resources = null;
        Map metadata2 = null;
        Double temperature = null;
        Double topP = null;
        ResponseFormat responseFormat = null;

        // A decoder returns true here only when it will deliver every element in index order, so
        // this branch reads all ten without asking for indexes.
        if (compositeDecoder.decodeSequentially()) {
            // Sequential decoding: read all fields in order.
            ModelId modelName = (ModelId) compositeDecoder.decodeNullableSerializableElement(
                    desc, 0, ModelIdSerializer.INSTANCE, null);
            // The ModelId is unwrapped to its string. A null element leaves model null.
            model = (modelName != null) ? modelName.id : null;

            name = (String) compositeDecoder.decodeNullableSerializableElement(
                    desc, 1, StringSerializer.INSTANCE, null);
            description = (String) compositeDecoder.decodeNullableSerializableElement(
                    desc, 2, StringSerializer.INSTANCE, null);
            instructions = (String) compositeDecoder.decodeNullableSerializableElement(
                    desc, 3, StringSerializer.INSTANCE, null);

            tools = (List) compositeDecoder.decodeNullableSerializableElement(
                    desc, 4, kSerializerArr[4], null);
            tool_resources = (ToolResources) compositeDecoder.decodeNullableSerializableElement(
                    desc, 5, ToolResourcesSerializer.INSTANCE, null);
            metadata2 = (Map) compositeDecoder.decodeNullableSerializableElement(
                    desc, 6, kSerializerArr[6], null);
            temperature = (Double) compositeDecoder.decodeNullableSerializableElement(
                    desc, 7, DoubleSerializer.INSTANCE, null);
            topP = (Double) compositeDecoder.decodeNullableSerializableElement(
                    desc, 8, DoubleSerializer.INSTANCE, null);
            responseFormat = (ResponseFormat) compositeDecoder.decodeNullableSerializableElement(
                    desc, 9, ResponseFormatSerializer.INSTANCE, null);

            // 0x3FF has the low ten bits set (1023), one for each element read above.
            index = 0x3FF;  // All 10 fields present
        } else {
            // Decode elements by index until the end of the structure.
            boolean shouldContinue = true;
            while (shouldContinue) {
                // Keys may arrive in any order, and decodeElementIndex maps each one to its
                // descriptor index.
                int i = compositeDecoder.decodeElementIndex(desc);
                switch (i) {
                    // -1 is the decoder's signal that the structure has no more elements.
                    case -1:
                        shouldContinue = false;
                        break;
                    case 0:
                        // model
                        {
                            // The string read so far is wrapped back into a ModelId and passed
                            // as the previous value, in case the key appears twice.
                            ModelId prev = (model != null) ? new ModelId(model) : null;
                            ModelId modelName = (ModelId) compositeDecoder.decodeNullableSerializableElement(
                                    desc, 0, ModelIdSerializer.INSTANCE, prev);
                            model = (modelName != null) ? modelName.id : null;
                            index |= 1;
                        }
                        break;
                    // Each case passes the value decoded so far as the previous value and ORs in
                    // its own bit, so a repeated key still leaves exactly one bit for that
                    // element.
                    case 1:
                        // name
                        name = (String) compositeDecoder.decodeNullableSerializableElement(
                                desc, 1, StringSerializer.INSTANCE, name);
                        index |= 2;
                        break;
                    case 2:
                        // description
                        description = (String) compositeDecoder.decodeNullableSerializableElement(
                                desc, 2, StringSerializer.INSTANCE, description);
                        index |= 4;
                        break;
                    case 3:
                        // instructions
                        instructions = (String) compositeDecoder.decodeNullableSerializableElement(
                                desc, 3, StringSerializer.INSTANCE, instructions);
                        index |= 8;
                        break;
                    case 4:
                        // tools
                        tools = (List) compositeDecoder.decodeNullableSerializableElement(
                                desc, 4, kSerializerArr[4], tools);
                        index |= 0x10;
                        break;
                    case 5:
                        // tool_resources
                        tool_resources = (ToolResources) compositeDecoder.decodeNullableSerializableElement(
                                desc, 5, ToolResourcesSerializer.INSTANCE, tool_resources);
                        index |= 0x20;
                        break;
                    case 6:
                        // metadata
                        metadata2 = (Map) compositeDecoder.decodeNullableSerializableElement(
                                desc, 6, kSerializerArr[6], metadata2);
                        index |= 0x40;
                        break;
                    case 7:
                        // temperature
                        temperature = (Double) compositeDecoder.decodeNullableSerializableElement(
                                desc, 7, DoubleSerializer.INSTANCE, temperature);
                        index |= 0x80;
                        break;
                    case 8:
                        // top_p
                        topP = (Double) compositeDecoder.decodeNullableSerializableElement(
                                desc, 8, DoubleSerializer.INSTANCE, topP);
                        index |= 0x100;
                        break;
                    case 9:
                        // response_format
                        responseFormat = (ResponseFormat) compositeDecoder.decodeNullableSerializableElement(
                                desc, 9, ResponseFormatSerializer.INSTANCE, responseFormat);
                        index |= 0x200;
                        break;
                    // An index outside 0 to 9 matches no field, so decoding stops with an
                    // exception instead of silently dropping the value.
                    default:
                        throw new UnknownFieldException(i);
                }
            }
        }

        // Closes the structure opened by beginStructure; it runs after either branch and before
        // the object is built.
        compositeDecoder.endStructure(desc);

        // Finally construct the AssistantRequest with all decoded values.
        return new AssistantRequest(
                index,
                model,
                name,
                description,
                instructions,
                tools,
                tool_resources,
                metadata2,
                temperature,
                topP,
                responseFormat
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes the fields in index order. A null field is written only when
     * shouldEncodeElementDefault returns true, so with that off, a request holding just a model
     * and a name produces two elements.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        AssistantRequest self = (AssistantRequest) value;
        // The cast above lets null through, so this check is what rejects a null value before any
        // field is read.
        Intrinsics.checkParameterIsNotNull(self, "value");

        PluginGeneratedSerialDescriptor desc = AssistantRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        KSerializer[] kSerializerArr = AssistantRequest.$childSerializers;
        AssistantRequest$Companion companion = AssistantRequest.Companion;

        boolean shouldEncode;

        // 1. model (encoded as a nullable ModelId wrapping self.model)
        shouldEncode = compositeEncoder.shouldEncodeElementDefault(desc, 0);
        // The String is wrapped in a ModelId so that ModelIdSerializer formats it. When the format
        // wants defaults and model is null, an explicit null is written instead.
        if (shouldEncode || self.model != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    desc,
                    0,
                    ModelIdSerializer.INSTANCE,
                    (self.model != null) ? new ModelId(self.model) : null
            );
        }

        // 2. name (nullable String)
        shouldEncode = compositeEncoder.shouldEncodeElementDefault(desc, 1);
        if (shouldEncode || self.name != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    desc, 1, StringSerializer.INSTANCE, self.name
            );
        }

        // 3. description (nullable String)
        shouldEncode = compositeEncoder.shouldEncodeElementDefault(desc, 2);
        if (shouldEncode || self.description != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    desc, 2, StringSerializer.INSTANCE, self.description
            );
        }

        // 4. instructions (nullable String)
        shouldEncode = compositeEncoder.shouldEncodeElementDefault(desc, 3);
        if (shouldEncode || self.instructions != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    desc, 3, StringSerializer.INSTANCE, self.instructions
            );
        }

        // 5. tools (nullable List)
        shouldEncode = compositeEncoder.shouldEncodeElementDefault(desc, 4);
        if (shouldEncode || self.tools != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    desc, 4, kSerializerArr[4], self.tools
            );
        }

        // 6. tool_resources (nullable ToolResources)
        shouldEncode = compositeEncoder.shouldEncodeElementDefault(desc, 5);
        if (shouldEncode || self.toolResources != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    desc, 5, ToolResourcesSerializer.INSTANCE, self.toolResources
            );
        }

        // 7. metadata (nullable Map)
        shouldEncode = compositeEncoder.shouldEncodeElementDefault(desc, 6);
        if (shouldEncode || self.metadata != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    desc, 6, kSerializerArr[6], self.metadata
            );
        }

        // 8. temperature (nullable Double)
        shouldEncode = compositeEncoder.shouldEncodeElementDefault(desc, 7);
        if (shouldEncode || self.temperature != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    desc, 7, DoubleSerializer.INSTANCE, self.temperature
            );
        }

        // 9. top_p (nullable Double)
        shouldEncode = compositeEncoder.shouldEncodeElementDefault(desc, 8);
        if (shouldEncode || self.topP != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    desc, 8, DoubleSerializer.INSTANCE, self.topP
            );
        }

        // 10. response_format (nullable ResponseFormat)
        shouldEncode = compositeEncoder.shouldEncodeElementDefault(desc, 9);
        if (shouldEncode || self.responseFormat != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    desc, 9, ResponseFormatSerializer.INSTANCE, self.responseFormat
            );
        }

        // Closes the structure opened by beginStructure; every element has to be written before
        // this call.
        compositeEncoder.endStructure(desc);
    }


    /**
     * AssistantRequest takes no type parameters, so there are no serializers to return for them.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
