/*
 * Converts Assistant values to and from kotlinx.serialization encoders and decoders through one
 * shared 12-element descriptor. The descriptor is built once in the static block, and the plugin
 * runtime reads childSerializers and getDescriptor from it. deserialize gathers each element into
 * a local variable and sets one bit per index in a mask, then builds Assistant from those values
 * and the mask. serialize always writes id, created_at, model, tools and metadata. It writes the
 * other seven elements only when they are non-null or the encoder asks for defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import com.aallam.openai.api.assistant.Assistant$Companion;

import java.util.List;
import java.util.Map;

/**
 * Serializer for Assistant. Element indexes 0 to 11 are shared by the descriptor, childSerializers,
 * deserialize and serialize, so any reorder must change all four together.
 */
public final class AssistantSerializer implements GeneratedSerializer {
    /**
     * Declared above the static block, so INSTANCE is already set when the descriptor constructor
     * receives it as its serializer.
     */
    public static final AssistantSerializer INSTANCE = new AssistantSerializer();
    /**
     * Built once and shared by every call of this serializer, so its element names and indexes
     * define the wire format.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 12 must equal the number of addElement calls that follow. The names
        // are the exact snake_case keys used on the wire.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.assistant.Assistant", INSTANCE, 12);
        // In addElement, false marks a required element and true marks an optional one. This gives
        // five required elements (id, created_at, model, tools, metadata) and seven optional ones.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("created_at", false);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("model", false);
        pluginGeneratedSerialDescriptor.addElement("instructions", true);
        pluginGeneratedSerialDescriptor.addElement("tools", false);
        pluginGeneratedSerialDescriptor.addElement("tool_resources", true);
        pluginGeneratedSerialDescriptor.addElement("metadata", false);
        pluginGeneratedSerialDescriptor.addElement("temperature", true);
        pluginGeneratedSerialDescriptor.addElement("top_p", true);
        pluginGeneratedSerialDescriptor.addElement("response_format", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns one serializer per element, in index order, for the runtime to inspect.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Slots 6 and 8 of Assistant.m supply the tools and metadata serializers. Deserialize and
        // serialize use the same slots.
        KSerializer[] kSerializerArr = Assistant.m;
        // Each optional string, double or object element gets its own nullable wrapper, so an
        // explicit null on the wire is accepted there.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableName = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableDescription = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableInstructions = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer toolsSerializer = kSerializerArr[6];
        KSerializer nullableToolResources = BuiltinSerializersKt.getNullable(ToolResourcesSerializer.INSTANCE);
        KSerializer metadataSerializer = kSerializerArr[8];
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        KSerializer nullableTemperature = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer nullableTopP = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer nullableResponseFormat = BuiltinSerializersKt.getNullable(ResponseFormatSerializer.INSTANCE);
        // id and model use their wrapper serializers, and created_at is a plain long. Array
        // position i must serve element i.
        return new KSerializer[]{AssistantIdSerializer.INSTANCE, LongSerializer.INSTANCE, nullableName, nullableDescription, ModelIdSerializer.INSTANCE, nullableInstructions, toolsSerializer, nullableToolResources, metadataSerializer, nullableTemperature, nullableTopP, nullableResponseFormat};
    }

    /**
     * Reads elements into locals, records which indexes were seen, and builds Assistant after the
     * structure is closed.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] kSerializerArr = Assistant.m;
        // True only when the decoder promises every element in declaration order, which lets the
        // index loop be skipped.
        boolean sequential = compositeDecoder.decodeSequentially();
        String id = null;
        String name = null;
        String description = null;
        String model = null;
        ToolResources toolResources = null;
        List list = null;
        Map map = null;
        Double topP = null;
        Double temperature = null;
        ResponseFormat responseFormat = null;
        String instructions = null;
        // createdAt stays 0 and the object fields stay null until their element is read.
        long createdAt = 0;
        // Bit i is set when element i is read. For example, input holding only id, created_at,
        // model, tools and metadata gives 1+2+16+64+256 = 339.
        int mask = 0;
        if (sequential) {
            // All elements are read in declaration order
            AssistantId idValue = (AssistantId) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, AssistantIdSerializer.INSTANCE, null);
            // The decoded AssistantId is unwrapped to its id string, and a null result stays null.
            id = idValue != null ? idValue.id : null;
            createdAt = compositeDecoder.decodeLongElement(pluginGeneratedSerialDescriptor, 1);
            name = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, null);
            description = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, null);
            ModelId modelValue = (ModelId) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 4, ModelIdSerializer.INSTANCE, null);
            model = modelValue != null ? modelValue.id : null;
            instructions = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, null);
            list = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 6, kSerializerArr[6], null);
            toolResources = (ToolResources) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, ToolResourcesSerializer.INSTANCE, null);
            map = (Map) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 8, kSerializerArr[8], null);
            temperature = (Double) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, DoubleSerializer.INSTANCE, null);
            topP = (Double) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, DoubleSerializer.INSTANCE, null);
            responseFormat = (ResponseFormat) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, ResponseFormatSerializer.INSTANCE, null);
            // 4095 is 0xFFF, with all 12 bits set, because the sequential path reads every
            // element.
            mask = 4095;
        } else {
            // Loops until the decoder reports -1, so keys may arrive in any order.
            boolean reading = true;
            while (reading) {
                // -1 marks the end of the object; any index outside 0 to 11 throws UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The value read so far is passed back in, so a repeated key is decoded
                        // with the earlier value available. id is wrapped in AssistantId for this and
                        // unwrapped again afterwards.
                        AssistantId idValue = (AssistantId) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, AssistantIdSerializer.INSTANCE, id != null ? new AssistantId(id) : null);
                        id = idValue != null ? idValue.id : null;
                        mask |= 1;
                        break;
                    case 1:
                        // A long has no earlier value to merge, so a repeated created_at simply
                        // overwrites the previous one.
                        createdAt = compositeDecoder.decodeLongElement(pluginGeneratedSerialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        name = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, name);
                        mask |= 4;
                        break;
                    case 3:
                        description = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, description);
                        mask |= 8;
                        break;
                    case 4:
                        ModelId modelValue = (ModelId) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 4, ModelIdSerializer.INSTANCE, model != null ? new ModelId(model) : null);
                        model = modelValue != null ? modelValue.id : null;
                        mask |= 16;
                        break;
                    case 5:
                        instructions = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, instructions);
                        mask |= 32;
                        break;
                    case 6:
                        list = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 6, kSerializerArr[6], list);
                        mask |= 64;
                        break;
                    case 7:
                        toolResources = (ToolResources) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, ToolResourcesSerializer.INSTANCE, toolResources);
                        mask |= 0x80;
                        break;
                    case 8:
                        mask |= 256;
                        map = (Map) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 8, kSerializerArr[8], map);
                        break;
                    case 9:
                        temperature = (Double) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, DoubleSerializer.INSTANCE, temperature);
                        mask |= 0x200;
                        break;
                    case 10:
                        topP = (Double) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, DoubleSerializer.INSTANCE, topP);
                        mask |= 1024;
                        break;
                    case 11:
                        responseFormat = (ResponseFormat) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, ResponseFormatSerializer.INSTANCE, responseFormat);
                        mask |= 0x800;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        // Ends the structure and must follow the last read, before Assistant is built.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Arguments follow element order, with the mask first so Assistant receives which elements
        // were present.
        return new Assistant(mask, id, createdAt, name, description, model, instructions, list, toolResources, map, temperature, topP, responseFormat);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same static descriptor on every call, so the format can cache it.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A non-Assistant argument fails this cast with ClassCastException before the null check
        // runs.
        Assistant value = (Assistant) obj;
        // A null value throws here, before any structure is opened on the encoder.
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        Assistant$Companion companion = Assistant.Companion;
        // Elements that are always required are written unconditionally; id and model are wrapped
        // in AssistantId and ModelId first.
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, AssistantIdSerializer.INSTANCE, new AssistantId(value.a));
        // created_at is written as a raw long with no wrapper.
        compositeEncoder.encodeLongElement(pluginGeneratedSerialDescriptor, 1, value.b);
        // An optional element is skipped only when it is null and the encoder does not force
        // defaults. For example, with name null under default settings, no name key is written.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || value.c != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, value.c);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || value.d != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, value.d);
        }
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 4, ModelIdSerializer.INSTANCE, new ModelId(value.e));
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || value.f != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, value.f);
        }
        // tools and metadata have no null guard, so they are always written using the same slot
        // serializers that decoding uses.
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 6, Assistant.m[6], value.g);
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7) || value.h != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, ToolResourcesSerializer.INSTANCE, value.h);
        }
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 8, Assistant.m[8], value.i);
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 9) || value.j != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, DoubleSerializer.INSTANCE, value.j);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 10) || value.k != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, DoubleSerializer.INSTANCE, value.k);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 11) || value.l != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, ResponseFormatSerializer.INSTANCE, value.l);
        }
        // Closes the structure after element 11, matching the beginStructure call above.
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Assistant has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
