/*
 * kotlinx.serialization serializer for BatchRequestOutput with four elements. id and custom_id are
 * required and travel wrapped in IdWrapper and CustomId; response and error are optional and
 * nullable. deserialize reads either all four elements in order or element by element, recording
 * each seen index as a bit in a mask that goes to the BatchRequestOutput constructor with the
 * values. serialize always writes both identifiers, and writes response and error only when they
 * are present or the encoder asks for defaults.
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

import kotlin.jvm.internal.Intrinsics;

public final class RequestOutputSerializer implements GeneratedSerializer {
    public static final RequestOutputSerializer INSTANCE = new RequestOutputSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The third constructor argument is the element count. addElement's boolean marks an
        // element optional, and the order here fixes the indices 0 to 3 used everywhere below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.batch.RequestOutput", RequestOutputSerializer.INSTANCE, 4);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("custom_id", false);
        serialDescriptor.addElement("response", true);
        serialDescriptor.addElement("error", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer responseSerializer = BuiltinSerializersKt.getNullable(ResponseOutputSerializer.INSTANCE);
        KSerializer errorSerializer = BuiltinSerializersKt.getNullable(ErrorOutputSerializer.INSTANCE);
        // The array order must match those indices: wrapper serializers for 0 and 1, nullable ones
        // for 2 and 3.
        return new KSerializer[]{IdWrapperSerializer.INSTANCE, CustomIdSerializer.INSTANCE, responseSerializer, errorSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = RequestOutputSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String id;
        ResponseOutput response;
        String customId;
        ErrorDetail error;
        int mask;
        // In sequential mode every element comes in index order, so all four are read once and the
        // mask is 15, with all four bits set.
        if(compositeDecoder.decodeSequentially()) {
            IdWrapper idWrapper = (IdWrapper)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, IdWrapperSerializer.INSTANCE, null);
            // A null wrapper leaves id null instead of failing here.
            id = idWrapper != null ? idWrapper.value : null;
            CustomId customIdWrapper = (CustomId)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, CustomIdSerializer.INSTANCE, null);
            customId = customIdWrapper != null ? customIdWrapper.value : null;
            response = (ResponseOutput)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, ResponseOutputSerializer.INSTANCE, null);
            error = (ErrorDetail)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, ErrorOutputSerializer.INSTANCE, null);
            mask = 15;
        }
        else {
            boolean reading = true;
            // Each index sets one bit (id 1, custom_id 2, response 4, error 8), so input holding
            // only id and custom_id ends with mask 3.
            mask = 0;
            id = null;
            response = null;
            customId = null;
            error = null;
            while(reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    // -1 is CompositeDecoder.DECODE_DONE, meaning the structure has no more
                    // elements.
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // A repeated key gets the earlier value, rewrapped, as the previous value
                        // passed to the serializer.
                        IdWrapper idWrapper = (IdWrapper)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, IdWrapperSerializer.INSTANCE, (id != null ? new IdWrapper(id) : null));
                        id = idWrapper != null ? idWrapper.value : null;
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        CustomId customIdWrapper = (CustomId)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, CustomIdSerializer.INSTANCE, (customId != null ? new CustomId(customId) : null));
                        customId = customIdWrapper != null ? customIdWrapper.value : null;
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        response = (ResponseOutput)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, ResponseOutputSerializer.INSTANCE, response);
                        mask |= 4;
                        break;
                    }
                    case 3: {
                        error = (ErrorDetail)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, ErrorOutputSerializer.INSTANCE, error);
                        mask |= 8;
                        break;
                    }
                    default: {
                        // Any index outside 0 to 3 aborts with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
        }
        // endStructure runs only once every element has been read; an exception above skips it.
        compositeDecoder.endStructure(serialDescriptor);
        return new BatchRequestOutput(mask, id, customId, response, error);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return RequestOutputSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        BatchRequestOutput batchRequestOutput = (BatchRequestOutput)object;
        // Throws when the value is null, before any output is started.
        Intrinsics.checkParameterIsNotNull(batchRequestOutput, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = RequestOutputSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Both identifiers are rewrapped so their own serializers write them, and both are written
        // unconditionally.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, IdWrapperSerializer.INSTANCE, new IdWrapper(batchRequestOutput.id));
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, CustomIdSerializer.INSTANCE, new CustomId(batchRequestOutput.customId));
        // A null response is omitted unless shouldEncodeElementDefault returns true for index 2;
        // error follows the same rule at index 3.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || batchRequestOutput.response != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, ResponseOutputSerializer.INSTANCE, batchRequestOutput.response);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || batchRequestOutput.error != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, ErrorOutputSerializer.INSTANCE, batchRequestOutput.error);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type-parameter serializers are reported.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
