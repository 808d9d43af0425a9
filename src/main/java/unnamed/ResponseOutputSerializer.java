/*
 * Converts ResponseOutput values to and from kotlinx.serialization formats through a three-element
 * descriptor: an int status code, a request id carried as a RequestIdString wrapper and a JSON
 * object body. deserialize reads the elements either in fixed order or by the indices the decoder
 * reports, setting one mask bit per element read. It passes that mask with the values to the
 * ResponseOutput constructor, and serialize always writes all three elements.
 */
package unnamed;

import kotlinx.serialization.internal.IntSerializer;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class ResponseOutputSerializer implements GeneratedSerializer {
    public static final ResponseOutputSerializer INSTANCE = new ResponseOutputSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // All three elements are added as required; element indices 0, 1 and 2 match mask bits 1,
        // 2 and 4.
        PluginGeneratedSerialDescriptor outputDescriptor = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.batch.ResponseOutput", INSTANCE, 3);
        outputDescriptor.addElement("status_code", false);
        outputDescriptor.addElement("request_id", false);
        outputDescriptor.addElement("body", false);
        descriptor = outputDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order matches the element indices, so position 1 holds the wrapper serializer
        // rather than a plain string one.
        return new KSerializer[]{IntSerializer.INSTANCE, RequestIdStringSerializer.INSTANCE, JsonObjectSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = ResponseOutputSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int statusCode;
        String requestId;
        JsonObject body;
        int mask;
        // Sequential decoding reads indices 0, 1 and 2 in turn and sets mask 7, because every
        // element has then been read.
        if (input.decodeSequentially()) {
            statusCode = input.decodeIntElement(descriptor, 0);
            RequestIdString requestIdValue = (RequestIdString) input.decodeSerializableElement(descriptor, 1, RequestIdStringSerializer.INSTANCE, null);
            requestId = requestIdValue != null ? requestIdValue.value : null;
            body = (JsonObject) input.decodeSerializableElement(descriptor, 2, JsonObjectSerializer.INSTANCE, null);
            mask = 7;
        } else {
            boolean reading = true;
            // Defaults for the indexed path: an input with only status_code and body ends with
            // mask 5 and a null requestId.
            statusCode = 0;
            mask = 0;
            body = null;
            requestId = null;
            while (reading) {
                // -1 ends the loop; any index other than 0, 1 or 2 throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        statusCode = input.decodeIntElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // The id read so far is re-wrapped as the previous value, and a null
                        // result clears requestId to null.
                        RequestIdString requestIdValue = (RequestIdString) input.decodeSerializableElement(descriptor, 1, RequestIdStringSerializer.INSTANCE, requestId != null ? new RequestIdString(requestId) : null);
                        if (requestIdValue != null) {
                            requestId = requestIdValue.value;
                        } else {
                            requestId = null;
                        }
                        mask |= 2;
                        break;
                    case 2:
                        body = (JsonObject) input.decodeSerializableElement(descriptor, 2, JsonObjectSerializer.INSTANCE, body);
                        mask |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        input.endStructure(descriptor);
        return new ResponseOutput(mask, statusCode, requestId, body);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ResponseOutput output = (ResponseOutput) value;
        PluginGeneratedSerialDescriptor descriptor = ResponseOutputSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeIntElement(descriptor, 0, output.statusCode);
        // The plain requestId string is wrapped again before the wrapper serializer writes it.
        structure.encodeSerializableElement(descriptor, 1, RequestIdStringSerializer.INSTANCE, new RequestIdString(output.requestId));
        structure.encodeSerializableElement(descriptor, 2, JsonObjectSerializer.INSTANCE, output.body);
        structure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
