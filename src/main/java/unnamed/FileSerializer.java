/*
 * Converts UploadedFile values to and from kotlinx.serialization's structured form, with eight
 * elements in a fixed index order. The static block builds one shared instance and the descriptor.
 * childSerializers lists the per-index serializers that deserialize and serialize also use.
 * deserialize reads either all elements in order or keyed elements in any order, tracking which
 * ones arrived in a bit mask, and hands that mask to the UploadedFile constructor. serialize
 * always writes the five required elements, and writes the three optional ones only when non-null
 * or when the encoder asks for defaults.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class FileSerializer implements GeneratedSerializer {
    public static final FileSerializer INSTANCE;
    /**
     * Built once in the static block; deserialize, serialize and getDescriptor all use this same
     * instance.
     */
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        FileSerializer delegateInstance = new FileSerializer();
        INSTANCE = delegateInstance;
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor(
                "com.aallam.openai.api.file.File", delegateInstance, 8);
        descriptor.addElement("id", false);
        descriptor.addElement("bytes", false);
        descriptor.addElement("created_at", false);
        descriptor.addElement("filename", false);
        descriptor.addElement("purpose", false);
        // The true flag marks status, format and status_details as optional; id, bytes,
        // created_at, filename and purpose are added as required.
        descriptor.addElement("status", true);
        descriptor.addElement("format", true);
        descriptor.addElement("status_details", true);
        DESCRIPTOR = descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableStatus = BuiltinSerializersKt.getNullable(StatusSerializer.INSTANCE);
        KSerializer nullableFormat = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableStatusDetails = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{FileIdSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, stringSerializer, PurposeSerializer.INSTANCE, nullableStatus, nullableFormat, nullableStatusDetails};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
        // Every element read below goes through this decoder and must happen before endStructure.
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

        // These defaults stand for any element never decoded: null strings, 0 for bytes and 0L for
        // createdAt.
        String id = null;
        int bytes = 0;
        long createdAt = 0L;
        String filename = null;
        String purpose = null;
        String status = null;
        String format = null;
        String statusDetails = null;
        // Bit i set means element i was decoded; for example, only id and filename present gives 1
        // | 8 = 9.
        int decodedMask = 0;

        // When the decoder says it supplies every element in order, each index 0-7 is read exactly
        // once, with no index lookup.
        if (compositeDecoder.decodeSequentially()) {
            FileId idWrapper = (FileId) compositeDecoder.decodeSerializableElement(descriptor, 0, FileIdSerializer.INSTANCE, null);
            // The decoded FileId is unwrapped to its id string; a null result leaves id null.
            id = idWrapper != null ? idWrapper.id : null;

            bytes = compositeDecoder.decodeIntElement(descriptor, 1);
            createdAt = compositeDecoder.decodeLongElement(descriptor, 2);
            filename = compositeDecoder.decodeStringElement(descriptor, 3);
            Purpose purposeWrapper = (Purpose) compositeDecoder.decodeSerializableElement(descriptor, 4, PurposeSerializer.INSTANCE, null);
            // Purpose is unwrapped to its raw string in the same way.
            purpose = purposeWrapper != null ? purposeWrapper.raw : null;

            Status statusWrapper = (Status) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StatusSerializer.INSTANCE, null);
            // Status is nullable here; a null element leaves status null.
            status = statusWrapper != null ? statusWrapper.value : null;

            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            format = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
            statusDetails = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, stringSerializer, null);
            // 255 has all eight low bits set, recording every element as present.
            decodedMask = 255;
        } else {
            boolean decoding = true;
            // Keyed path: elements may arrive in any order until decodeElementIndex returns -1; an index outside
            // 0-7 throws UnknownFieldException.
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0: {
                        // Any earlier id goes back in wrapped as FileId; a repeated key still ends
                        // with the later result in id.
                        FileId idWrapper = (FileId) compositeDecoder.decodeSerializableElement(descriptor, 0, FileIdSerializer.INSTANCE, id != null ? new FileId(id) : null);
                        id = idWrapper != null ? idWrapper.id : null;
                        // Each case sets only its own bit, so a repeated key sets the same bit
                        // again and leaves the mask unchanged.
                        decodedMask |= 1;
                        break;
                    }
                    case 1:
                        bytes = compositeDecoder.decodeIntElement(descriptor, 1);
                        decodedMask |= 2;
                        break;
                    case 2:
                        createdAt = compositeDecoder.decodeLongElement(descriptor, 2);
                        decodedMask |= 4;
                        break;
                    case 3:
                        filename = compositeDecoder.decodeStringElement(descriptor, 3);
                        decodedMask |= 8;
                        break;
                    case 4: {
                        Purpose purposeWrapper = (Purpose) compositeDecoder.decodeSerializableElement(descriptor, 4, PurposeSerializer.INSTANCE,
                                purpose != null ? new Purpose(purpose) : null);
                        purpose = purposeWrapper != null ? purposeWrapper.raw : null;
                        decodedMask |= 16;
                        break;
                    }
                    case 5: {
                        Status statusWrapper = (Status) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StatusSerializer.INSTANCE,
                                status != null ? new Status(status) : null);
                        status = statusWrapper != null ? statusWrapper.value : null;
                        decodedMask |= 32;
                        break;
                    }
                    case 6:
                        // Format and statusDetails go through StringSerializer directly, with no
                        // wrapper type to unwrap.
                        format = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, format);
                        decodedMask |= 64;
                        break;
                    case 7:
                        statusDetails = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, statusDetails);
                        decodedMask |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }

        // Runs after either path and before the object is built, with the same descriptor given to
        // beginStructure.
        compositeDecoder.endStructure(descriptor);
        // Arguments follow index order, and the mask is passed so UploadedFile can see which fields were
        // present.
        return new UploadedFile(decodedMask, id, bytes, createdAt, filename, purpose, status, format, statusDetails);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A null value passes the cast and is then rejected by checkNotNullParameter; any other
        // type fails the cast with ClassCastException.
        UploadedFile file = (UploadedFile) value;
        Intrinsics.checkNotNullParameter(file, "value");

        PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

        // Elements 0-4 are always written; id and purpose are wrapped in FileId and Purpose, mirroring
        // deserialize.
        compositeEncoder.encodeSerializableElement(descriptor, 0, FileIdSerializer.INSTANCE, new FileId(file.a));
        compositeEncoder.encodeIntElement(descriptor, 1, file.b);
        compositeEncoder.encodeLongElement(descriptor, 2, file.c);
        compositeEncoder.encodeStringElement(descriptor, 3, file.d);
        compositeEncoder.encodeSerializableElement(descriptor, 4, PurposeSerializer.INSTANCE, new Purpose(file.e));

        // Optional elements are written when the value is non-null or when shouldEncodeElementDefault is true for that
        // index; otherwise they are left out.
        boolean shouldEncodeStatus = compositeEncoder.shouldEncodeElementDefault(descriptor, 5);
        String status = file.f;
        if (shouldEncodeStatus || status != null) {
            // A null status is written as an explicit null when defaults are requested; a non-null
            // status is wrapped in Status.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StatusSerializer.INSTANCE, status != null ? new Status(status) : null);
        }

        boolean shouldEncodeFormat = compositeEncoder.shouldEncodeElementDefault(descriptor, 6);
        String format = file.g;
        if (shouldEncodeFormat || format != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, format);
        }

        boolean shouldEncodeStatusDetails = compositeEncoder.shouldEncodeElementDefault(descriptor, 7);
        String statusDetails = file.h;
        if (shouldEncodeStatusDetails || statusDetails != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, statusDetails);
        }

        // Closes the structure opened above with the same descriptor; all element writes must come
        // before it.
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
