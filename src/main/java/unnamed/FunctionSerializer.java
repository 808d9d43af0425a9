/*
 * Serializes and deserializes AssistantFunction with kotlinx.serialization. The descriptor
 * declares three required elements: name and description as strings, and parameters as a JSON
 * object. The static block builds that descriptor once. childSerializers lists the element
 * serializers in index order. deserialize reads the elements either sequentially or by index,
 * records each one it saw as a bit in flags, and passes that mask to the AssistantFunction
 * constructor. serialize writes all three elements in index order.
 */
package unnamed;

import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonObject;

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

public final class FunctionSerializer implements GeneratedSerializer {

    public static final FunctionSerializer INSTANCE = new FunctionSerializer();
    /**
     * Built once in the static block below and shared by every call.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc =
                new PluginGeneratedSerialDescriptor("com.aallam.openai.api.assistant.Function", INSTANCE, 3);
        // The false argument marks the element as not optional, so the decoder treats it as
        // required.
        desc.addElement("name", false);
        desc.addElement("description", false);
        desc.addElement("parameters", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {

        // The array order must match element indices 0, 1 and 2 in the descriptor.
        KSerializer[] serializers = new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, JsonObjectSerializer.INSTANCE};
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String name = null;
        String description = null;
        JsonObject parameters = null;

        int flags = 0;
        boolean decoding = true;
        CompositeDecoder compositeDecoder = decoder.beginStructure(FunctionSerializer.descriptor);
        // When the format promises to deliver every element in order, all three are read directly
        // and flags is set to 7, which is bits 1, 2 and 4 together.
        if (compositeDecoder.decodeSequentially()) {
            name = compositeDecoder.decodeStringElement(descriptor, 0);
            description = compositeDecoder.decodeStringElement(descriptor, 1);
            parameters = (JsonObject) compositeDecoder.decodeSerializableElement(descriptor, 2, JsonObjectSerializer.INSTANCE, null);
            flags = 7;
        }
        else {
            while (decoding) {

                // A return of -1 means the structure has no more elements and ends the loop.
                int decode = compositeDecoder.decodeElementIndex(FunctionSerializer.descriptor);

                if (decode == -1) {
                    decoding = false;
                }
                else if (decode == 0) {
                    name = compositeDecoder.decodeStringElement(FunctionSerializer.descriptor, 0);
                    flags |= 1;
                }
                else if (decode == 1) {
                    description = compositeDecoder.decodeStringElement(FunctionSerializer.descriptor, 1);
                    flags |= 2;
                }
                else if (decode != 2) {
                    // Any index other than 0, 1 or 2 is rejected with UnknownFieldException.
                    throw new UnknownFieldException(decode);
                }
                else {
                    // The previous parameters value is passed in as the old value for this
                    // element.
                    parameters = (JsonObject) compositeDecoder.decodeSerializableElement(FunctionSerializer.descriptor, 2, JsonObjectSerializer.INSTANCE, parameters);
                    flags |= 4;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // flags tells the constructor which fields were present. For example, input with only name
        // and parameters gives 1 | 4 = 5.
        return new AssistantFunction(flags, parameters, name, description);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A null value is rejected before any output is written.
        Intrinsics.checkParameterIsNotNull(value, "value");
        CompositeEncoder compositeEncoder = encoder.beginStructure(FunctionSerializer.descriptor);
        compositeEncoder.encodeStringElement(descriptor, 0, ((AssistantFunction) value).name);
        compositeEncoder.encodeStringElement(descriptor, 1, ((AssistantFunction) value).description);
        compositeEncoder.encodeSerializableElement(descriptor, 2, JsonObjectSerializer.INSTANCE, ((AssistantFunction) value).parameters);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
