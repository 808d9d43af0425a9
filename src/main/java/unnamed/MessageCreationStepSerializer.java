/*
 * Converts a MessageCreationStep to and from a kotlinx.serialization format as a structure named
 * message_creation with thirteen elements. The static descriptor fixes element names and indexes,
 * and childSerializers, deserialize and serialize must all follow that same index order. Reading
 * takes every element in order when the decoder allows it; otherwise it loops over the indexes the
 * decoder reports and records each seen element in a bitmask passed to the constructor. Writing
 * always emits the seven required elements, wrapping ID and status strings in their value classes.
 * It emits the six optional ones only when they are non-null or defaults are requested.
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

import com.aallam.openai.api.run.MessageCreationStep$Companion;

import java.util.Map;

/**
 * Stateless singleton; all shared state lives in the static descriptor.
 */
public final class MessageCreationStepSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it already exists when the descriptor is built with it
     * as its owner.
     */
    public static final MessageCreationStepSerializer INSTANCE = new MessageCreationStepSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Thirteen is the element count; each addElement call takes the next index from 0, so
        // their order defines the indexes used throughout.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("message_creation", INSTANCE, 13);
        // The second argument marks optionality: elements 0 to 6 are required and 7 to 12 are
        // optional.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("created_at", false);
        serialDescriptor.addElement("assistant_id", false);
        serialDescriptor.addElement("thread_id", false);
        serialDescriptor.addElement("run_id", false);
        serialDescriptor.addElement("status", false);
        serialDescriptor.addElement("step_details", false);
        serialDescriptor.addElement("last_error", true);
        serialDescriptor.addElement("expired_at", true);
        serialDescriptor.addElement("cancelled_at", true);
        serialDescriptor.addElement("failed_at", true);
        serialDescriptor.addElement("completed_at", true);
        serialDescriptor.addElement("metadata", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only entry 12, the metadata map serializer, is taken from the model's own table.
        KSerializer[] serializers = MessageCreationStep.childSerializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The optional elements use nullable serializers, so an explicit null value in the input
        // decodes to null instead of failing.
        KSerializer lastError = BuiltinSerializersKt.getNullable(LastErrorSerializer.INSTANCE);
        KSerializer expiredAt = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer cancelledAt = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer failedAt = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer completedAt = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer metadata = BuiltinSerializersKt.getNullable(serializers[12]);
        // Each array position equals the element index; for example, position 1 is the int
        // serializer for created_at.
        return new KSerializer[]{RunStepIdSerializer.INSTANCE, intSerializer, AssistantIdSerializer.INSTANCE, ThreadIdSerializer.INSTANCE, RunIdSerializer.INSTANCE, StepStatusSerializer.INSTANCE, StepDetailsSerializer.INSTANCE, lastError, expiredAt, cancelledAt, failedAt, completedAt, metadata};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = MessageCreationStepSerializer.descriptor;
        // Paired with the endStructure call after all elements are read.
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = MessageCreationStep.childSerializers;
        // True when the decoder guarantees that every element arrives in descriptor order, so no
        // index lookup is needed.
        boolean decodeAll = composite.decodeSequentially();
        Map map = null;
        Integer expiredAt;
        Integer cancelledAt;
        Integer failedAt;
        Integer completedAt;
        String runId;
        String assistantId;
        String status;
        String threadId;
        String id;
        // createdAt is a primitive int, so when the element is absent it stays 0 rather than null.
        int createdAt;
        // Each set bit marks an element that was read from the input.
        int bitMask;
        LastError lastError;
        MessageCreationDetails stepDetails;
        // Sequential path: reads all thirteen elements by fixed index, with no previous values.
        if (decodeAll) {
            RunStepId runStepId = (RunStepId) composite.decodeSerializableElement(serialDescriptor, 0, RunStepIdSerializer.INSTANCE, null);
            // Each value class is unwrapped to its string, and a null result leaves the field
            // null.
            id = runStepId != null ? runStepId.id : null;
            createdAt = composite.decodeIntElement(serialDescriptor, 1);
            AssistantId assistantIdValue = (AssistantId) composite.decodeSerializableElement(serialDescriptor, 2, AssistantIdSerializer.INSTANCE, null);
            assistantId = assistantIdValue != null ? assistantIdValue.id : null;
            ThreadId threadIdValue = (ThreadId) composite.decodeSerializableElement(serialDescriptor, 3, ThreadIdSerializer.INSTANCE, null);
            threadId = threadIdValue != null ? threadIdValue.id : null;
            RunId runValue = (RunId) composite.decodeSerializableElement(serialDescriptor, 4, RunIdSerializer.INSTANCE, null);
            runId = runValue != null ? runValue.id : null;
            StepStatus statusValue = (StepStatus) composite.decodeSerializableElement(serialDescriptor, 5, StepStatusSerializer.INSTANCE, null);
            status = statusValue != null ? statusValue.value : null;
            stepDetails = (MessageCreationDetails) composite.decodeSerializableElement(serialDescriptor, 6, StepDetailsSerializer.INSTANCE, null);
            lastError = (LastError) composite.decodeNullableSerializableElement(serialDescriptor, 7, LastErrorSerializer.INSTANCE, null);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            expiredAt = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 8, intSerializer, null);
            cancelledAt = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 9, intSerializer, null);
            failedAt = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 10, intSerializer, null);
            completedAt = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 11, intSerializer, null);
            map = (Map) composite.decodeNullableSerializableElement(serialDescriptor, 12, serializers[12], null);
            // 8191 is 0x1FFF, with bits 0 to 12 all set, because every element was read.
            bitMask = 8191;
        } else {
            // Index-driven path: fields start as null or 0, and bits are set as elements arrive in
            // any order.
            int loop = 1;
            expiredAt = null;
            completedAt = null;
            cancelledAt = null;
            failedAt = null;
            runId = null;
            assistantId = null;
            lastError = null;
            stepDetails = null;
            status = null;
            threadId = null;
            bitMask = 0;
            createdAt = 0;
            id = null;
            while (loop != 0) {
                // Returns the next element index present in the input, or -1 when the structure
                // ends.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 ends the loop; break here and continue in the other cases both return to
                    // the loop test.
                    case -1:
                        loop = 0;
                        break;
                    case 0:
                        {
                            // A repeated element is decoded with the earlier value, rewrapped,
                            // passed as the previous value.
                            RunStepId runStepId = (RunStepId) composite.decodeSerializableElement(serialDescriptor, 0, RunStepIdSerializer.INSTANCE, id != null ? new RunStepId(id) : null);
                            id = runStepId != null ? runStepId.id : null;
                            // Element n sets bit 1 << n; for example, index 5 sets 0x20 and index
                            // 12 sets 0x1000.
                            bitMask |= 1;
                            break;
                        }
                    case 1:
                        createdAt = composite.decodeIntElement(serialDescriptor, 1);
                        bitMask |= 2;
                        break;
                    case 2:
                        {
                            AssistantId assistantIdValue = (AssistantId) composite.decodeSerializableElement(serialDescriptor, 2, AssistantIdSerializer.INSTANCE, assistantId != null ? new AssistantId(assistantId) : null);
                            assistantId = assistantIdValue != null ? assistantIdValue.id : null;
                            bitMask |= 4;
                            continue;
                        }
                    case 3:
                        {
                            ThreadId threadIdValue = (ThreadId) composite.decodeSerializableElement(serialDescriptor, 3, ThreadIdSerializer.INSTANCE, threadId != null ? new ThreadId(threadId) : null);
                            threadId = threadIdValue != null ? threadIdValue.id : null;
                            bitMask |= 8;
                            continue;
                        }
                    case 4:
                        {
                            RunId runValue = (RunId) composite.decodeSerializableElement(serialDescriptor, 4, RunIdSerializer.INSTANCE, runId != null ? new RunId(runId) : null);
                            runId = runValue != null ? runValue.id : null;
                            bitMask |= 0x10;
                            continue;
                        }
                    case 5:
                        {
                            StepStatus statusValue = (StepStatus) composite.decodeSerializableElement(serialDescriptor, 5, StepStatusSerializer.INSTANCE, status != null ? new StepStatus(status) : null);
                            status = statusValue != null ? statusValue.value : null;
                            bitMask |= 0x20;
                            continue;
                        }
                    case 6:
                        stepDetails = (MessageCreationDetails) composite.decodeSerializableElement(serialDescriptor, 6, StepDetailsSerializer.INSTANCE, stepDetails);
                        bitMask |= 0x40;
                        continue;
                    case 7:
                        lastError = (LastError) composite.decodeNullableSerializableElement(serialDescriptor, 7, LastErrorSerializer.INSTANCE, lastError);
                        bitMask |= 0x80;
                        continue;
                    case 8:
                        expiredAt = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, expiredAt);
                        bitMask |= 0x100;
                        continue;
                    case 9:
                        cancelledAt = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, cancelledAt);
                        bitMask |= 0x200;
                        continue;
                    case 10:
                        failedAt = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, failedAt);
                        bitMask |= 0x400;
                        continue;
                    case 11:
                        completedAt = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, completedAt);
                        bitMask |= 0x800;
                        continue;
                    case 12:
                        map = (Map) composite.decodeNullableSerializableElement(serialDescriptor, 12, serializers[12], map);
                        bitMask |= 0x1000;
                        continue;
                    // Any index outside 0 to 12 stops decoding with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        composite.endStructure(serialDescriptor);
        // An absent created_at arrives here as 0 with bit 1 clear, so only the mask tells it apart
        // from a decoded 0.
        return new MessageCreationStep(bitMask, id, createdAt, assistantId, threadId, runId, status, stepDetails, lastError, expiredAt, cancelledAt, failedAt, completedAt, map);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MessageCreationStep step = (MessageCreationStep) value;
        // Throws if value is null; a value that is not a MessageCreationStep already failed the
        // cast above.
        Intrinsics.checkParameterIsNotNull(step, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        MessageCreationStep$Companion companion = MessageCreationStep.Companion;
        // Required strings are wrapped back in their value classes before encoding.
        composite.encodeSerializableElement(serialDescriptor, 0, RunStepIdSerializer.INSTANCE, new RunStepId(step.id));
        composite.encodeIntElement(serialDescriptor, 1, step.createdAt);
        composite.encodeSerializableElement(serialDescriptor, 2, AssistantIdSerializer.INSTANCE, new AssistantId(step.assistantId));
        composite.encodeSerializableElement(serialDescriptor, 3, ThreadIdSerializer.INSTANCE, new ThreadId(step.threadId));
        composite.encodeSerializableElement(serialDescriptor, 4, RunIdSerializer.INSTANCE, new RunId(step.runId));
        composite.encodeSerializableElement(serialDescriptor, 5, StepStatusSerializer.INSTANCE, new StepStatus(step.status));
        composite.encodeSerializableElement(serialDescriptor, 6, StepDetailsSerializer.INSTANCE, step.stepDetails);
        // True when the format is set to write elements that still hold their default.
        boolean shouldEncodeLastError = composite.shouldEncodeElementDefault(serialDescriptor, 7);
        LastError lastError = step.lastError;
        // So a null optional element is left out unless defaults are requested, while a non-null
        // one is always written.
        if (shouldEncodeLastError || lastError != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 7, LastErrorSerializer.INSTANCE, lastError);
        }
        boolean shouldEncodeExpiredAt = composite.shouldEncodeElementDefault(serialDescriptor, 8);
        Integer expiredAt = step.expiredAt;
        if (shouldEncodeExpiredAt || expiredAt != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, expiredAt);
        }
        boolean shouldEncodeCancelledAt = composite.shouldEncodeElementDefault(serialDescriptor, 9);
        Integer cancelledAt = step.cancelledAt;
        if (shouldEncodeCancelledAt || cancelledAt != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, cancelledAt);
        }
        boolean shouldEncodeFailedAt = composite.shouldEncodeElementDefault(serialDescriptor, 10);
        Integer failedAt = step.failedAt;
        if (shouldEncodeFailedAt || failedAt != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, failedAt);
        }
        boolean shouldEncodeCompletedAt = composite.shouldEncodeElementDefault(serialDescriptor, 11);
        Integer completedAt = step.completedAt;
        if (shouldEncodeCompletedAt || completedAt != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, completedAt);
        }
        boolean shouldEncodeMetadata = composite.shouldEncodeElementDefault(serialDescriptor, 12);
        Map metadata = step.metadata;
        if (shouldEncodeMetadata || metadata != null) {
            // Uses the model's metadata serializer directly, the same entry that childSerializers
            // wraps as nullable.
            composite.encodeNullableSerializableElement(serialDescriptor, 12, MessageCreationStep.childSerializers[12], metadata);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns the shared empty array, so no type-parameter serializers are supplied.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
