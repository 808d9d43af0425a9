package unnamed;

import com.aallam.openai.api.assistant.Assistant$Companion;

import java.util.List;
import java.util.Map;

/**
 * Serializer for hc. Element indexes 0 to 11 are shared by the descriptor, childSerializers,
 * deserialize and serialize, so any reorder must change all four together.
 */
public final class AssistantSerializer implements H00 {
    public static final AssistantSerializer INSTANCE = new AssistantSerializer();
    public static final wO0 descriptor;

    static {
        // The 12 here must equal the number of k calls below. The second argument of k is true for
        // the elements that serialize writes only conditionally. It is false for id, created_at,
        // model, tools and metadata, which are always written.
        wO0 pluginGeneratedSerialDescriptor = new wO0("com.aallam.openai.api.assistant.Assistant", INSTANCE, 12);
        pluginGeneratedSerialDescriptor.k("id", false);
        pluginGeneratedSerialDescriptor.k("created_at", false);
        pluginGeneratedSerialDescriptor.k("name", true);
        pluginGeneratedSerialDescriptor.k("description", true);
        pluginGeneratedSerialDescriptor.k("model", false);
        pluginGeneratedSerialDescriptor.k("instructions", true);
        pluginGeneratedSerialDescriptor.k("tools", false);
        pluginGeneratedSerialDescriptor.k("tool_resources", true);
        pluginGeneratedSerialDescriptor.k("metadata", false);
        pluginGeneratedSerialDescriptor.k("temperature", true);
        pluginGeneratedSerialDescriptor.k("top_p", true);
        pluginGeneratedSerialDescriptor.k("response_format", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final tf0[] childSerializers() {
        // Slots 6 and 8 of hc.m supply the tools and metadata serializers. Deserialize and
        // serialize use the same slots.
        tf0[] kSerializerArr = hc.m;
        qc1 stringSerializer = qc1.a;
        tf0 nullableName = Zo1.Q(stringSerializer);
        tf0 nullableDescription = Zo1.Q(stringSerializer);
        tf0 nullableInstructions = Zo1.Q(stringSerializer);
        tf0 toolsSerializer = kSerializerArr[6];
        tf0 nullableToolResources = Zo1.Q(Rm1.a);
        tf0 metadataSerializer = kSerializerArr[8];
        vJ doubleSerializer = vJ.a;
        tf0 nullableTemperature = Zo1.Q(doubleSerializer);
        tf0 nullableTopP = Zo1.Q(doubleSerializer);
        tf0 nullableResponseFormat = Zo1.Q(oc.a);
        return new tf0[]{ic.a, ao0.a, nullableName, nullableDescription, kx0.a, nullableInstructions, toolsSerializer, nullableToolResources, metadataSerializer, nullableTemperature, nullableTopP, nullableResponseFormat};
    }

    @Override
    public final Object deserialize(oD decoder) {
        wO0 pluginGeneratedSerialDescriptor = descriptor;
        Pv compositeDecoder = decoder.c(pluginGeneratedSerialDescriptor);
        tf0[] kSerializerArr = hc.m;
        // The decoder can report that elements arrive in declaration order, which allows reading
        // all twelve without asking for indexes.
        boolean sequential = compositeDecoder.z();
        String id = null;
        String name = null;
        String description = null;
        String model = null;
        Sm1 toolResources = null;
        List list = null;
        Map map = null;
        Double topP = null;
        Double temperature = null;
        pc responseFormat = null;
        String instructions = null;
        // Stays 0 when created_at is absent; only the mask records whether it was read.
        long createdAt = 0;
        int mask = 0;
        if (sequential) {
            // All elements are read in declaration order
            jc idValue = (jc) compositeDecoder.t(pluginGeneratedSerialDescriptor, 0, ic.a, null);
            id = idValue != null ? idValue.a : null;
            createdAt = compositeDecoder.G(pluginGeneratedSerialDescriptor, 1);
            name = (String) compositeDecoder.A(pluginGeneratedSerialDescriptor, 2, qc1.a, null);
            description = (String) compositeDecoder.A(pluginGeneratedSerialDescriptor, 3, qc1.a, null);
            lx0 modelValue = (lx0) compositeDecoder.t(pluginGeneratedSerialDescriptor, 4, kx0.a, null);
            model = modelValue != null ? modelValue.a : null;
            instructions = (String) compositeDecoder.A(pluginGeneratedSerialDescriptor, 5, qc1.a, null);
            list = (List) compositeDecoder.t(pluginGeneratedSerialDescriptor, 6, kSerializerArr[6], null);
            toolResources = (Sm1) compositeDecoder.A(pluginGeneratedSerialDescriptor, 7, Rm1.a, null);
            map = (Map) compositeDecoder.t(pluginGeneratedSerialDescriptor, 8, kSerializerArr[8], null);
            temperature = (Double) compositeDecoder.A(pluginGeneratedSerialDescriptor, 9, vJ.a, null);
            topP = (Double) compositeDecoder.A(pluginGeneratedSerialDescriptor, 10, vJ.a, null);
            responseFormat = (pc) compositeDecoder.A(pluginGeneratedSerialDescriptor, 11, oc.a, null);
            // 4095 is 2^12 - 1, which sets all 12 bits because every element was read.
            mask = 4095;
        } else {
            boolean reading = true;
            while (reading) {
                // -1 marks the end of the object; any index outside 0 to 11 throws vq1.
                int index = compositeDecoder.k(pluginGeneratedSerialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The value read so far is passed back in, so a repeated key is decoded
                        // with the earlier value available. id is wrapped in jc for this and
                        // unwrapped again afterwards.
                        jc idValue = (jc) compositeDecoder.t(pluginGeneratedSerialDescriptor, 0, ic.a, id != null ? new jc(id) : null);
                        id = idValue != null ? idValue.a : null;
                        // Bit n of mask records that element n was present. For example, a body
                        // with only id, created_at and model gives 1 + 2 + 16 = 19.
                        mask |= 1;
                        break;
                    case 1:
                        createdAt = compositeDecoder.G(pluginGeneratedSerialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        name = (String) compositeDecoder.A(pluginGeneratedSerialDescriptor, 2, qc1.a, name);
                        mask |= 4;
                        break;
                    case 3:
                        description = (String) compositeDecoder.A(pluginGeneratedSerialDescriptor, 3, qc1.a, description);
                        mask |= 8;
                        break;
                    case 4:
                        lx0 modelValue = (lx0) compositeDecoder.t(pluginGeneratedSerialDescriptor, 4, kx0.a, model != null ? new lx0(model) : null);
                        model = modelValue != null ? modelValue.a : null;
                        mask |= 16;
                        break;
                    case 5:
                        instructions = (String) compositeDecoder.A(pluginGeneratedSerialDescriptor, 5, qc1.a, instructions);
                        mask |= 32;
                        break;
                    case 6:
                        list = (List) compositeDecoder.t(pluginGeneratedSerialDescriptor, 6, kSerializerArr[6], list);
                        mask |= 64;
                        break;
                    case 7:
                        toolResources = (Sm1) compositeDecoder.A(pluginGeneratedSerialDescriptor, 7, Rm1.a, toolResources);
                        mask |= 0x80;
                        break;
                    case 8:
                        mask |= 256;
                        map = (Map) compositeDecoder.t(pluginGeneratedSerialDescriptor, 8, kSerializerArr[8], map);
                        break;
                    case 9:
                        temperature = (Double) compositeDecoder.A(pluginGeneratedSerialDescriptor, 9, vJ.a, temperature);
                        mask |= 0x200;
                        break;
                    case 10:
                        topP = (Double) compositeDecoder.A(pluginGeneratedSerialDescriptor, 10, vJ.a, topP);
                        mask |= 1024;
                        break;
                    case 11:
                        responseFormat = (pc) compositeDecoder.A(pluginGeneratedSerialDescriptor, 11, oc.a, responseFormat);
                        mask |= 0x800;
                        break;
                    default:
                        throw new vq1(index);
                }
            }
        }
        // Ends the structure and must follow the last read, before hc is built.
        compositeDecoder.a(pluginGeneratedSerialDescriptor);
        return new hc(mask, id, createdAt, name, description, model, instructions, list, toolResources, map, temperature, topP, responseFormat);
    }

    @Override
    public final a51 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(DO encoder, Object obj) {
        hc value = (hc) obj;
        Ub0.N(value, "value");
        wO0 pluginGeneratedSerialDescriptor = descriptor;
        Qv compositeEncoder = encoder.c(pluginGeneratedSerialDescriptor);
        Assistant$Companion companion = hc.Companion;
        // Elements that are always required are written unconditionally; id and model are wrapped
        // in jc and lx0 first.
        compositeEncoder.o(pluginGeneratedSerialDescriptor, 0, ic.a, new jc(value.a));
        compositeEncoder.j(pluginGeneratedSerialDescriptor, 1, value.b);
        // Optional elements are written when e returns true for the index or the value is
        // non-null, so a null field is otherwise left out.
        if (compositeEncoder.e(pluginGeneratedSerialDescriptor, 2) || value.c != null) {
            compositeEncoder.z(pluginGeneratedSerialDescriptor, 2, qc1.a, value.c);
        }
        if (compositeEncoder.e(pluginGeneratedSerialDescriptor, 3) || value.d != null) {
            compositeEncoder.z(pluginGeneratedSerialDescriptor, 3, qc1.a, value.d);
        }
        compositeEncoder.o(pluginGeneratedSerialDescriptor, 4, kx0.a, new lx0(value.e));
        if (compositeEncoder.e(pluginGeneratedSerialDescriptor, 5) || value.f != null) {
            compositeEncoder.z(pluginGeneratedSerialDescriptor, 5, qc1.a, value.f);
        }
        compositeEncoder.o(pluginGeneratedSerialDescriptor, 6, hc.m[6], value.g);
        if (compositeEncoder.e(pluginGeneratedSerialDescriptor, 7) || value.h != null) {
            compositeEncoder.z(pluginGeneratedSerialDescriptor, 7, Rm1.a, value.h);
        }
        compositeEncoder.o(pluginGeneratedSerialDescriptor, 8, hc.m[8], value.i);
        if (compositeEncoder.e(pluginGeneratedSerialDescriptor, 9) || value.j != null) {
            compositeEncoder.z(pluginGeneratedSerialDescriptor, 9, vJ.a, value.j);
        }
        if (compositeEncoder.e(pluginGeneratedSerialDescriptor, 10) || value.k != null) {
            compositeEncoder.z(pluginGeneratedSerialDescriptor, 10, vJ.a, value.k);
        }
        if (compositeEncoder.e(pluginGeneratedSerialDescriptor, 11) || value.l != null) {
            compositeEncoder.z(pluginGeneratedSerialDescriptor, 11, oc.a, value.l);
        }
        compositeEncoder.a(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final tf0[] typeParametersSerializers() {
        return hD.d;
    }
}
