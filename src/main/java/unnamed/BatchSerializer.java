/*
 * Turns Batch values into a 19-element kotlinx.serialization structure and back. The static block
 * builds the descriptor, and the element order it sets fixes the indexes 0 to 18 used by
 * childSerializers, deserialize and serialize. Five fields are kept in Batch as plain strings but
 * travel wrapped as BatchId, Endpoint, FileId, CompletionWindow and Status, so decoding unwraps
 * them and encoding wraps them again. Decoding records which elements were read in a bit mask that
 * goes to the Batch constructor. Encoding always writes the first three elements and writes the
 * rest only when they are non-null or the encoder asks for defaults.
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
import kotlinx.serialization.internal.LongSerializer;

import kotlin.jvm.internal.Intrinsics;

import com.aallam.openai.api.batch.Batch$Companion;

import java.util.Map;

/**
 * Singleton; INSTANCE and descriptor are both set in the static block, so they exist before any
 * method runs.
 */
public final class BatchSerializer implements GeneratedSerializer {
    public static final BatchSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    /**
     * The array is indexed like the descriptor. Elements 0 and 1 use non-null serializers, and
     * elements 2 to 18 are wrapped as nullable. Slots 2 and 18 reuse the serializers Batch keeps
     * in SERIALIZERS, the same entries deserialize and serialize use.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = Batch.SERIALIZERS;
        return new KSerializer[]{
            IdSerializer.INSTANCE,
            EndpointSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable(serializers[2]),
            BuiltinSerializersKt.getNullable(FileIdSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(CompletionWindowSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StatusSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(FileIdSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(FileIdSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(RequestCountsSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(serializers[18])
        };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Batch has no type parameters, so there are no serializers to supply.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder cd = decoder.beginStructure(descriptor);

        KSerializer[] serializers = Batch.SERIALIZERS;

        // True when the format promises every element once, in index order, so each can be read
        // directly without asking for the next index.
        boolean decodeSequentially = cd.decodeSequentially();

        // Only id gets its starting value here. Each branch below assigns all the other locals,
        // which Java requires before they reach the Batch constructor.
        String id = null;
        String endpointString;
        BatchErrors errors;
        String inputFileId;
        String completionWindow;
        String status;
        String outputFileId;
        String errorFileId;
        Long createdAt;
        Long inProgressAt;
        Long expiresAt;
        Long finalizingAt;
        Long completedAt;
        Long failedAt;
        Long expiredAt;
        Long cancellingAt;
        Long cancelledAt;
        RequestCounts requestCounts;
        Map metadata;
        // Bit n is set when element n was read. For example, reading only id and status gives 1 |
        // 32 = 33, so Batch can tell an absent element from one decoded as null.
        int bitMask;

        if (decodeSequentially) {
            // BatchId, Endpoint, FileId, CompletionWindow and Status arrive wrapped. Each is unwrapped
            // to its plain string value before Batch is built.
            BatchId idValue = (BatchId) cd.decodeSerializableElement(descriptor, 0, IdSerializer.INSTANCE, null);
            // A null wrapper becomes a null string rather than failing.
            id = idValue != null ? idValue.value : null;

            Endpoint endpoint = (Endpoint) cd.decodeSerializableElement(descriptor, 1, EndpointSerializer.INSTANCE, null);
            endpointString = endpoint != null ? endpoint.path : null;

            // errors is kept in its BatchErrors form; it is not unwrapped.
            errors = (BatchErrors) cd.decodeNullableSerializableElement(descriptor, 2, serializers[2], null);

            FileId inputFile = (FileId) cd.decodeNullableSerializableElement(descriptor, 3, FileIdSerializer.INSTANCE, null);
            inputFileId = inputFile != null ? inputFile.id : null;

            CompletionWindow windowValue = (CompletionWindow) cd.decodeNullableSerializableElement(descriptor, 4, CompletionWindowSerializer.INSTANCE, null);
            completionWindow = windowValue != null ? windowValue.value : null;

            Status statusValue = (Status) cd.decodeNullableSerializableElement(descriptor, 5, StatusSerializer.INSTANCE, null);
            status = statusValue != null ? statusValue.value : null;

            FileId outputFile = (FileId) cd.decodeNullableSerializableElement(descriptor, 6, FileIdSerializer.INSTANCE, null);
            outputFileId = outputFile != null ? outputFile.id : null;

            FileId errorFile = (FileId) cd.decodeNullableSerializableElement(descriptor, 7, FileIdSerializer.INSTANCE, null);
            errorFileId = errorFile != null ? errorFile.id : null;

            createdAt = (Long) cd.decodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, null);
            inProgressAt = (Long) cd.decodeNullableSerializableElement(descriptor, 9, LongSerializer.INSTANCE, null);
            expiresAt = (Long) cd.decodeNullableSerializableElement(descriptor, 10, LongSerializer.INSTANCE, null);
            finalizingAt = (Long) cd.decodeNullableSerializableElement(descriptor, 11, LongSerializer.INSTANCE, null);
            completedAt = (Long) cd.decodeNullableSerializableElement(descriptor, 12, LongSerializer.INSTANCE, null);
            failedAt = (Long) cd.decodeNullableSerializableElement(descriptor, 13, LongSerializer.INSTANCE, null);
            expiredAt = (Long) cd.decodeNullableSerializableElement(descriptor, 14, LongSerializer.INSTANCE, null);
            cancellingAt = (Long) cd.decodeNullableSerializableElement(descriptor, 15, LongSerializer.INSTANCE, null);
            cancelledAt = (Long) cd.decodeNullableSerializableElement(descriptor, 16, LongSerializer.INSTANCE, null);
            requestCounts = (RequestCounts) cd.decodeNullableSerializableElement(descriptor, 17, RequestCountsSerializer.INSTANCE, null);
            // metadata is read with the same Batch.SERIALIZERS entry that childSerializers reports
            // for slot 18.
            metadata = (Map) cd.decodeNullableSerializableElement(descriptor, 18, serializers[18], null);

            // All 19 elements present
            bitMask = 524287;
        } else {
            // Format-driven mode: elements may come in any order, may be missing, and are read
            // until the decoder reports the end.
            boolean reading = true;
            // Every field starts as null with its bit clear, so an element that never appears
            // reaches Batch as null with bit 0.
            bitMask = 0;
            endpointString = null;
            errors = null;
            inputFileId = null;
            completionWindow = null;
            status = null;
            outputFileId = null;
            errorFileId = null;
            createdAt = null;
            inProgressAt = null;
            expiresAt = null;
            finalizingAt = null;
            completedAt = null;
            failedAt = null;
            expiredAt = null;
            cancellingAt = null;
            cancelledAt = null;
            requestCounts = null;
            metadata = null;

            while (reading) {
                // Returns the index of the next element in the input, or -1 once the structure has
                // no more elements.
                int i = cd.decodeElementIndex(descriptor);

                switch (i) {
                    case -1: {
                        reading = false;
                        // Clearing reading makes this continue leave the loop.
                        continue;
                    }
                    case 0: {
                        BatchId idValue = (BatchId) cd.decodeSerializableElement(descriptor, 0, IdSerializer.INSTANCE,
                            id != null ? new BatchId(id) : null);
                        id = idValue != null ? idValue.value : null;
                        // OR-ing means a repeated element sets the same bit again and leaves the
                        // mask unchanged.
                        bitMask |= 1;
                        continue;
                    }
                    case 1: {
                        Endpoint endpoint = (Endpoint) cd.decodeSerializableElement(descriptor, 1, EndpointSerializer.INSTANCE,
                            endpointString != null ? new Endpoint(endpointString) : null);
                        endpointString = endpoint != null ? endpoint.path : null;
                        bitMask |= 2;
                        continue;
                    }
                    case 2: {
                        // Nullable elements pass their current local straight through as the
                        // previous value.
                        errors = (BatchErrors) cd.decodeNullableSerializableElement(descriptor, 2, serializers[2], errors);
                        bitMask |= 4;
                        continue;
                    }
                    case 3: {
                        FileId inputFile = (FileId) cd.decodeNullableSerializableElement(descriptor, 3, FileIdSerializer.INSTANCE,
                            inputFileId != null ? new FileId(inputFileId) : null);
                        inputFileId = inputFile != null ? inputFile.id : null;
                        // 8 is bit 3, matching element index 3; each case below sets 1 shifted
                        // left by its own index.
                        bitMask |= 8;
                        continue;
                    }
                    case 4: {
                        CompletionWindow windowValue = (CompletionWindow) cd.decodeNullableSerializableElement(descriptor, 4, CompletionWindowSerializer.INSTANCE,
                            completionWindow != null ? new CompletionWindow(completionWindow) : null);
                        completionWindow = windowValue != null ? windowValue.value : null;
                        bitMask |= 16;
                        continue;
                    }
                    case 5: {
                        Status statusValue = (Status) cd.decodeNullableSerializableElement(descriptor, 5, StatusSerializer.INSTANCE,
                            status != null ? new Status(status) : null);
                        status = statusValue != null ? statusValue.value : null;
                        bitMask |= 32;
                        continue;
                    }
                    case 6: {
                        FileId outputFile = (FileId) cd.decodeNullableSerializableElement(descriptor, 6, FileIdSerializer.INSTANCE,
                            outputFileId != null ? new FileId(outputFileId) : null);
                        outputFileId = outputFile != null ? outputFile.id : null;
                        bitMask |= 64;
                        continue;
                    }
                    case 7: {
                        FileId errorFile = (FileId) cd.decodeNullableSerializableElement(descriptor, 7, FileIdSerializer.INSTANCE,
                            errorFileId != null ? new FileId(errorFileId) : null);
                        errorFileId = errorFile != null ? errorFile.id : null;
                        bitMask |= 128;
                        continue;
                    }
                    case 8: {
                        // The timestamp elements 8 to 16 are plain nullable Longs, so nothing
                        // needs unwrapping.
                        createdAt = (Long) cd.decodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, createdAt);
                        bitMask |= 256;
                        continue;
                    }
                    case 9: {
                        inProgressAt = (Long) cd.decodeNullableSerializableElement(descriptor, 9, LongSerializer.INSTANCE, inProgressAt);
                        bitMask |= 512;
                        continue;
                    }
                    case 10: {
                        expiresAt = (Long) cd.decodeNullableSerializableElement(descriptor, 10, LongSerializer.INSTANCE, expiresAt);
                        bitMask |= 1024;
                        continue;
                    }
                    case 11: {
                        finalizingAt = (Long) cd.decodeNullableSerializableElement(descriptor, 11, LongSerializer.INSTANCE, finalizingAt);
                        bitMask |= 2048;
                        continue;
                    }
                    case 12: {
                        completedAt = (Long) cd.decodeNullableSerializableElement(descriptor, 12, LongSerializer.INSTANCE, completedAt);
                        bitMask |= 4096;
                        continue;
                    }
                    case 13: {
                        failedAt = (Long) cd.decodeNullableSerializableElement(descriptor, 13, LongSerializer.INSTANCE, failedAt);
                        bitMask |= 8192;
                        continue;
                    }
                    case 14: {
                        expiredAt = (Long) cd.decodeNullableSerializableElement(descriptor, 14, LongSerializer.INSTANCE, expiredAt);
                        bitMask |= 16384;
                        continue;
                    }
                    case 15: {
                        cancellingAt = (Long) cd.decodeNullableSerializableElement(descriptor, 15, LongSerializer.INSTANCE, cancellingAt);
                        bitMask |= 32768;
                        continue;
                    }
                    case 16: {
                        cancelledAt = (Long) cd.decodeNullableSerializableElement(descriptor, 16, LongSerializer.INSTANCE, cancelledAt);
                        bitMask |= 65536;
                        continue;
                    }
                    case 17: {
                        requestCounts = (RequestCounts) cd.decodeNullableSerializableElement(descriptor, 17, RequestCountsSerializer.INSTANCE, requestCounts);
                        // 0x20000 is 131072, bit 17; the next case's 0x40000 is 262144, bit 18.
                        bitMask |= 0x20000;
                        continue;
                    }
                    case 18: {
                        metadata = (Map) cd.decodeNullableSerializableElement(descriptor, 18, serializers[18], metadata);
                        bitMask |= 0x40000;
                        continue;
                    }
                    default: {
                        // Any index outside 0 to 18 other than -1 aborts decoding with
                        // UnknownFieldException carrying that index, before endStructure is
                        // called.
                        throw new UnknownFieldException(i);
                    }
                }
            }
        }

        // Runs after either branch and closes the structure opened by beginStructure before the
        // result is built.
        cd.endStructure(descriptor);
        // Batch takes the mask first, then the 19 values in descriptor order, with the five
        // wrapped fields already turned into strings.
        return new Batch(bitMask, id, endpointString, errors, inputFileId, completionWindow, status, outputFileId,
            errorFileId, createdAt, inProgressAt, expiresAt, finalizingAt, completedAt, failedAt, expiredAt,
            cancellingAt, cancelledAt, requestCounts, metadata);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Batch value = (Batch) obj;
        // Throws when the value to encode is null.
        Intrinsics.checkParameterIsNotNull(value, "value");

        PluginGeneratedSerialDescriptor serialDesc = descriptor;

        CompositeEncoder cd = encoder.beginStructure(serialDesc);

        Batch$Companion companion = Batch.Companion;

        // id and endpoint are always written, each wrapped from the Batch string field with no
        // null check.
        cd
            .encodeSerializableElement(descriptor, 0, IdSerializer.INSTANCE, new BatchId(value.id));

        cd
            .encodeSerializableElement(descriptor, 1, EndpointSerializer.INSTANCE, new Endpoint(value.endpoint));

        KSerializer[] serializers = Batch.SERIALIZERS;

        // errors is always written, even when null, because the descriptor marks it as not
        // optional.
        cd
            .encodeNullableSerializableElement(descriptor, 2, serializers[2], value.errors);

        // From element 3 on, a field is written when it is non-null or when
        // shouldEncodeElementDefault returns true for its index. For example, a null status with
        // defaults not encoded leaves element 5 out, and decoding that output leaves bit 32 clear.
        if (cd.shouldEncodeElementDefault(serialDesc, 3) || value.inputFileId != null) {
            // When the element is written but the field is null, null is written instead of a
            // FileId wrapped around null.
            cd.encodeNullableSerializableElement(descriptor, 3, FileIdSerializer.INSTANCE,
                value.inputFileId !=
                    null ? new FileId(value.inputFileId) : null);
        }

        if (cd.shouldEncodeElementDefault(serialDesc, 4) || value.completionWindow != null) {
            cd.encodeNullableSerializableElement(descriptor, 4, CompletionWindowSerializer.INSTANCE,
                value.completionWindow !=
                    null ? new CompletionWindow(value.completionWindow) : null);
        }

        if (cd.shouldEncodeElementDefault(serialDesc, 5) || value.status != null) {
            cd.encodeNullableSerializableElement(descriptor, 5, StatusSerializer.INSTANCE,
                value.status !=
                    null ? new Status(value.status) : null);
        }

        if (cd.shouldEncodeElementDefault(serialDesc, 6) || value.outputFileId != null) {
            cd.encodeNullableSerializableElement(descriptor, 6, FileIdSerializer.INSTANCE,
                value.outputFileId !=
                    null ? new FileId(value.outputFileId) : null);
        }

        if (cd.shouldEncodeElementDefault(serialDesc, 7) || value.errorFileId != null) {
            cd.encodeNullableSerializableElement(descriptor, 7, FileIdSerializer.INSTANCE,
                value.errorFileId !=
                    null ? new FileId(value.errorFileId) : null);
        }

        if (cd.shouldEncodeElementDefault(serialDesc, 8) || value.createdAt != null) {
            // The Long timestamps 8 to 16 are written as they are, with no wrapping.
            cd.encodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, value.createdAt);
        }

        if (cd.shouldEncodeElementDefault(serialDesc, 9) || value.inProgressAt != null) {
            cd.encodeNullableSerializableElement(descriptor, 9, LongSerializer.INSTANCE, value.inProgressAt);
        }

        if (cd.shouldEncodeElementDefault(serialDesc, 10) || value.expiresAt != null) {
            cd.encodeNullableSerializableElement(descriptor, 10, LongSerializer.INSTANCE, value.expiresAt);
        }

        if (cd.shouldEncodeElementDefault(serialDesc, 11) || value.finalizingAt != null) {
            cd.encodeNullableSerializableElement(descriptor, 11, LongSerializer.INSTANCE, value.finalizingAt);
        }

        if (cd.shouldEncodeElementDefault(serialDesc, 12) || value.completedAt != null) {
            cd.encodeNullableSerializableElement(descriptor, 12, LongSerializer.INSTANCE, value.completedAt);
        }

        if (cd.shouldEncodeElementDefault(serialDesc, 13) || value.failedAt != null) {
            cd.encodeNullableSerializableElement(descriptor, 13, LongSerializer.INSTANCE, value.failedAt);
        }

        if (cd.shouldEncodeElementDefault(serialDesc, 14) || value.expiredAt != null) {
            cd.encodeNullableSerializableElement(descriptor, 14, LongSerializer.INSTANCE, value.expiredAt);
        }

        if (cd.shouldEncodeElementDefault(serialDesc, 15) || value.cancellingAt != null) {
            cd.encodeNullableSerializableElement(descriptor, 15, LongSerializer.INSTANCE, value.cancellingAt);
        }

        if (cd.shouldEncodeElementDefault(serialDesc, 16) || value.cancelledAt != null) {
            cd.encodeNullableSerializableElement(descriptor, 16, LongSerializer.INSTANCE, value.cancelledAt);
        }

        if (cd.shouldEncodeElementDefault(serialDesc, 17) || value.requestCounts != null) {
            // requestCounts is written through its own serializer with no conversion.
            cd.encodeNullableSerializableElement(descriptor, 17, RequestCountsSerializer.INSTANCE, value.requestCounts);
        }

        if (cd.shouldEncodeElementDefault(serialDesc, 18) || value.metadata != null) {
            // Uses the same Batch.SERIALIZERS entry as childSerializers and deserialize for slot
            // 18.
            cd.encodeNullableSerializableElement(descriptor, 18, serializers[18], value.metadata);
        }

        // Closes the structure opened at the start of serialize.
        cd.endStructure(descriptor);
    }

    static {
        // INSTANCE is assigned before the descriptor is built, and the same object is passed to
        // the descriptor as its serializer. The element count of 19 must match the addElement
        // calls below.
        BatchSerializer obj = new BatchSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor
            ("com.aallam.openai.api.batch.Batch", obj, 19);
        // The second argument marks the element optional. Only id, endpoint and errors are
        // required, so input lacking any of those three is not accepted.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("endpoint", false);
        pluginGeneratedSerialDescriptor.addElement("errors", false);
        // Each addElement call takes the next index, so input_file_id is index 3, the one used in
        // case 3 and in the FileId slot of childSerializers. The names given here are the keys
        // written and read.
        pluginGeneratedSerialDescriptor.addElement("input_file_id", true);
        pluginGeneratedSerialDescriptor.addElement("completion_window", true);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("output_file_id", true);
        pluginGeneratedSerialDescriptor.addElement("error_file_id", true);
        pluginGeneratedSerialDescriptor.addElement("created_at", true);
        pluginGeneratedSerialDescriptor.addElement("in_progress_at", true);
        pluginGeneratedSerialDescriptor.addElement("expires_at", true);
        pluginGeneratedSerialDescriptor.addElement("finalizing_at", true);
        pluginGeneratedSerialDescriptor.addElement("completed_at", true);
        pluginGeneratedSerialDescriptor.addElement("failed_at", true);
        pluginGeneratedSerialDescriptor.addElement("expired_at", true);
        pluginGeneratedSerialDescriptor.addElement("cancelling_at", true);
        pluginGeneratedSerialDescriptor.addElement("cancelled_at", true);
        pluginGeneratedSerialDescriptor.addElement("request_counts", true);
        pluginGeneratedSerialDescriptor.addElement("metadata", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
