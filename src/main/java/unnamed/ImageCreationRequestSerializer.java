/*
 * Handles kotlinx serialization of ImageCreationRequest across eight elements indexed 0 to 7. A
 * single static instance and a descriptor built once define each element's name and whether it is
 * optional. deserialize reads the elements in order or by index. It records a bit per element read
 * and unwraps ImageSize, ImageResponseFormat, ImageQuality and ImageStyle into their strings
 * before building the request. serialize rewraps those strings and always writes prompt and
 * response_format, writing every other element only when needed.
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
import kotlinx.serialization.internal.IntSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class ImageCreationRequestSerializer implements GeneratedSerializer {
    /**
     * The single shared instance, created in the static block before the descriptor that refers to
     * it.
     */
    public static final ImageCreationRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ImageCreationRequestSerializer serializer = new ImageCreationRequestSerializer();
        INSTANCE = serializer;
        // The element count of 8 must match the addElement calls below. Their order fixes the
        // index used by every read and write in this class.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.image.internal.ImageCreationRequest", serializer, 8);
        // The second argument is isOptional. Only prompt and response_format are required; the
        // other six may be absent from input.
        desc.addElement("prompt", false);
        desc.addElement("n", true);
        desc.addElement("size", true);
        desc.addElement("user", true);
        desc.addElement("response_format", false);
        desc.addElement("model", true);
        desc.addElement("quality", true);
        desc.addElement("style", true);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Indexed like the descriptor. Only index 0 (prompt) and index 4 (response_format) have
        // non-nullable serializers; the rest are wrapped by getNullable.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageSizeSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), ImageResponseFormatSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(QualitySerializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageStyleSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String prompt;
        String user;
        String responseFormat;
        String size;
        String model;
        String quality;
        Integer n;
        String style;
        int mask;
        // In sequential mode the format supplies all eight elements in declaration order. Each is
        // read once and mask is set to 255, meaning bits 0 to 7 are all present.
        if (composite.decodeSequentially()) {
            prompt = composite.decodeStringElement(desc, 0);
            n = (Integer) composite.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, null);
            ImageSize sizeValue = (ImageSize) composite.decodeNullableSerializableElement(desc, 2, ImageSizeSerializer.INSTANCE, null);
            // Unwraps the value class to its string, keeping null when the element was null.
            size = sizeValue != null ? sizeValue.value : null;
            user = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
            // Read with the non-nullable serializer, since response_format is a required element.
            ImageResponseFormat formatValue = (ImageResponseFormat) composite.decodeSerializableElement(desc, 4, ImageResponseFormatSerializer.INSTANCE, null);
            responseFormat = formatValue != null ? formatValue.value : null;
            model = (String) composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, null);
            ImageQuality qualityValue = (ImageQuality) composite.decodeNullableSerializableElement(desc, 6, QualitySerializer.INSTANCE, null);
            quality = qualityValue != null ? qualityValue.value : null;
            ImageStyle styleValue = (ImageStyle) composite.decodeNullableSerializableElement(desc, 7, ImageStyleSerializer.INSTANCE, null);
            style = styleValue != null ? styleValue.value : null;
            mask = 255;
        } else {
            // Every element starts as null with mask 0, so elements absent from the input stay
            // null with their bit clear.
            boolean reading = true;
            mask = 0;
            prompt = null;
            user = null;
            responseFormat = null;
            size = null;
            model = null;
            quality = null;
            n = null;
            style = null;

            while(reading) {
                // Returns the next element's index in whatever order the input has them. The value
                // -1 means no elements remain.
                int index = composite.decodeElementIndex(desc);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        prompt = composite.decodeStringElement(desc, 0);
                        // Each element sets bit 1 << index. For example, input with only prompt
                        // and response_format ends with mask 1 | 16 = 17.
                        mask |= 1;
                        break;
                    case 1:
                        // The value read so far is passed as the previous value, so a repeated
                        // element is decoded with the earlier one available.
                        n = (Integer) composite.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, n);
                        mask |= 2;
                        break;
                    case 2: {
                        // The stored string is rewrapped so the serializer receives a previous
                        // value of its own type.
                        ImageSize previous = size != null ? new ImageSize(size) : null;
                        ImageSize decoded = (ImageSize) composite.decodeNullableSerializableElement(desc, 2, ImageSizeSerializer.INSTANCE, previous);
                        size = decoded != null ? decoded.value : null;
                        mask |= 4;
                        break;
                    }
                    case 3:
                        user = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, user);
                        mask |= 8;
                        break;
                    case 4: {
                        ImageResponseFormat previous = responseFormat != null ? new ImageResponseFormat(responseFormat) : null;
                        ImageResponseFormat decoded = (ImageResponseFormat) composite.decodeSerializableElement(desc, 4, ImageResponseFormatSerializer.INSTANCE, previous);
                        responseFormat = decoded != null ? decoded.value : null;
                        mask |= 16;
                        break;
                    }
                    case 5:
                        model = (String) composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, model);
                        mask |= 32;
                        break;
                    case 6: {
                        ImageQuality previous = quality != null ? new ImageQuality(quality) : null;
                        ImageQuality decoded = (ImageQuality) composite.decodeNullableSerializableElement(desc, 6, QualitySerializer.INSTANCE, previous);
                        quality = decoded != null ? decoded.value : null;
                        mask |= 64;
                        break;
                    }
                    case 7: {
                        ImageStyle previous = style != null ? new ImageStyle(style) : null;
                        ImageStyle decoded = (ImageStyle) composite.decodeNullableSerializableElement(desc, 7, ImageStyleSerializer.INSTANCE, previous);
                        style = decoded != null ? decoded.value : null;
                        mask |= 128;
                        break;
                    }
                    default:
                        // Any index other than -1 and 0 to 7 is rejected.
                        throw new UnknownFieldException(index);
                }
            }
        }

        // Closes the structure after all reads and before the request is built.
        composite.endStructure(desc);
        // The mask is passed with the values so the constructor can tell which elements were
        // present.
        return new ImageCreationRequest(mask, prompt, n, size, user, responseFormat, model, quality, style);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ImageCreationRequest value = (ImageCreationRequest) obj;
        Intrinsics.checkParameterIsNotNull(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // prompt is required and is written unconditionally.
        composite.encodeStringElement(desc, 0, value.prompt);
        // Optional elements are written when the format asks for defaults or the value is
        // non-null. For example, a null n is omitted unless shouldEncodeElementDefault returns
        // true.
        if (composite.shouldEncodeElementDefault(desc, 1) || value.n != null) {
            composite.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, value.n);
        }

        if (composite.shouldEncodeElementDefault(desc, 2) || value.size != null) {
            String sizeText = value.size;
            // The raw string is rewrapped in its value class for the element serializer, staying
            // null when the string is null.
            ImageSize sizeValue = sizeText != null ? new ImageSize(sizeText) : null;
            composite.encodeNullableSerializableElement(desc, 2, ImageSizeSerializer.INSTANCE, sizeValue);
        }

        if (composite.shouldEncodeElementDefault(desc, 3) || value.user != null) {
            composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.user);
        }

        // response_format is required and is always written, wrapped in ImageResponseFormat.
        composite.encodeSerializableElement(desc, 4, ImageResponseFormatSerializer.INSTANCE, new ImageResponseFormat(value.responseFormat));
        if (composite.shouldEncodeElementDefault(desc, 5) || value.model != null) {
            composite.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.model);
        }

        if (composite.shouldEncodeElementDefault(desc, 6) || value.quality != null) {
            String qualityText = value.quality;
            ImageQuality qualityValue = qualityText != null ? new ImageQuality(qualityText) : null;
            composite.encodeNullableSerializableElement(desc, 6, QualitySerializer.INSTANCE, qualityValue);
        }

        if (composite.shouldEncodeElementDefault(desc, 7) || value.style != null) {
            String styleText = value.style;
            ImageStyle styleValue = styleText != null ? new ImageStyle(styleText) : null;
            composite.encodeNullableSerializableElement(desc, 7, ImageStyleSerializer.INSTANCE, styleValue);
        }

        // Closes the structure only after every element has been written.
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ImageCreationRequest has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
