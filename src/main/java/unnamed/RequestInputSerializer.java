/*
 * Converts RequestInput to and from kotlinx serialization formats with four elements: custom_id,
 * method, url and body. The static block builds one shared INSTANCE and its descriptor.
 * childSerializers lists the element serializers in the same index order that the encode and
 * decode calls use. custom_id and method travel through their own wrapper serializers and are
 * unwrapped to plain strings on decode, and only body is optional.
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

public final class RequestInputSerializer implements GeneratedSerializer {
    public static final RequestInputSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        RequestInputSerializer obj = new RequestInputSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.batch.RequestInput", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("custom_id", false);
        pluginGeneratedSerialDescriptor.addElement("method", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        // true marks body as optional, so input may leave it out; the other three elements are
        // required.
        pluginGeneratedSerialDescriptor.addElement("body", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // body's serializer is wrapped with getNullable because the field may hold null.
        KSerializer bodySerializer = BuiltinSerializersKt.getNullable(ChatCompletionRequestSerializer.INSTANCE);
        return new KSerializer[]{CustomIdSerializer.INSTANCE, MethodSerializer.INSTANCE, StringSerializer.INSTANCE, bodySerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor2 = RequestInputSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String customId;
        String url;
        String method;
        ChatCompletionRequest requestBody;
        int seen;
        // Formats that decode in declaration order read all four elements in turn and set seen to
        // 15, which has every field bit set.
        if (beginStructure.decodeSequentially()) {
            CustomId customIdValue = (CustomId) beginStructure.decodeNullableSerializableElement(descriptor2, 0, CustomIdSerializer.INSTANCE, null);
            customId = customIdValue != null ? customIdValue.value : null;
            Method methodValue = (Method) beginStructure.decodeNullableSerializableElement(descriptor2, 1, MethodSerializer.INSTANCE, null);
            method = methodValue != null ? methodValue.value : null;
            url = beginStructure.decodeStringElement(descriptor2, 2);
            requestBody = (ChatCompletionRequest) beginStructure.decodeNullableSerializableElement(descriptor2, 3, ChatCompletionRequestSerializer.INSTANCE, null);
            seen = 15;
        } else {
            boolean decoding = true;
            seen = 0;
            customId = null;
            url = null;
            method = null;
            requestBody = null;
            while (decoding) {
                // Other formats report element indices one at a time. -1 ends the loop, and an
                // index outside 0 to 3 throws UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // The value decoded so far is passed back as the previous value, wrapped again
                    // in CustomId because the local variable holds the bare string.
                    CustomId customIdValue = (CustomId) beginStructure.decodeNullableSerializableElement(descriptor2, 0, CustomIdSerializer.INSTANCE, customId != null ? new CustomId(customId) : null);
                    customId = customIdValue != null ? customIdValue.value : null;
                    // Each decoded element sets its bit: custom_id 1, method 2, url 4, body 8. For
                    // example, input with only custom_id and url gives seen = 1 | 4 = 5.
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    Method methodValue = (Method) beginStructure.decodeNullableSerializableElement(descriptor2, 1, MethodSerializer.INSTANCE, method != null ? new Method(method) : null);
                    method = methodValue != null ? methodValue.value : null;
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    url = beginStructure.decodeStringElement(descriptor2, 2);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    requestBody = (ChatCompletionRequest) beginStructure.decodeNullableSerializableElement(descriptor2, 3, ChatCompletionRequestSerializer.INSTANCE, requestBody);
                    seen |= 8;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        // endStructure runs on both paths before the object is built, closing the structure opened
        // above.
        beginStructure.endStructure(descriptor2);
        // The mask is passed to RequestInput together with the four values, and fields that were
        // not read arrive as null.
        return new RequestInput(seen, customId, method, url, requestBody);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        RequestInput requestInput = (RequestInput) obj;
        Intrinsics.checkNotNullParameter(requestInput, "value");
        PluginGeneratedSerialDescriptor descriptor2 = RequestInputSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // custom_id and method are always written, and each is wrapped again from the stored
        // string into its wrapper type for its serializer.
        beginStructure.encodeNullableSerializableElement(descriptor2, 0, CustomIdSerializer.INSTANCE, new CustomId(requestInput.customId));
        beginStructure.encodeNullableSerializableElement(descriptor2, 1, MethodSerializer.INSTANCE, new Method(requestInput.method));
        beginStructure.encodeStringElement(descriptor2, 2, requestInput.url);
        // body is skipped when it is null unless the format asks for defaults to be encoded, and a
        // non-null body is always written.
        boolean encodeDefault = beginStructure.shouldEncodeElementDefault(descriptor2, 3);
        ChatCompletionRequest body = requestInput.body;
        if (encodeDefault || body != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 3, ChatCompletionRequestSerializer.INSTANCE, body);
        }
        beginStructure.endStructure(descriptor2);
    }
}
