/*
 * Converts ToolCallsStep objects to and from kotlinx.serialization form under the serial name
 * "tool_calls" with 13 elements. The static descriptor fixes each element's name, index and
 * optional flag, and childSerializers supplies the matching serializer for each index. deserialize
 * reads elements in sequential or indexed mode and records which ones appeared in a bit mask.
 * serialize writes the seven required elements unconditionally and each optional one only when it
 * is non-null or the encoder asks for defaults. Identifier elements travel as wrapper objects but
 * are held in ToolCallsStep as plain strings.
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

import com.aallam.openai.api.run.ToolCallsStep$Companion;

import java.util.Map;

public final class ToolCallsStepSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, created before the descriptor so the descriptor can be given a
     * reference to it.
     */
    public static final ToolCallsStepSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ToolCallsStepSerializer serializer = new ToolCallsStepSerializer();
        INSTANCE = serializer;
        // The capacity of 13 must equal the number of addElement calls below; element indices
        // follow call order, from 0 to 12.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tool_calls", serializer, 13);
        // Elements 0 to 6 are added with optional set to false, so they are required; in
        // deserialize they own mask bits 1 through 64.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("created_at", false);
        serialDescriptor.addElement("assistant_id", false);
        serialDescriptor.addElement("thread_id", false);
        serialDescriptor.addElement("run_id", false);
        serialDescriptor.addElement("status", false);
        serialDescriptor.addElement("step_details", false);
        // Elements 7 to 12 are optional, and serialize may leave them out when they are null.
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
        // Per-element serializers declared on ToolCallsStep; only entry 12, for metadata, is used
        // in this class.
        KSerializer[] typeSerializers = ToolCallsStep.childSerializers;
        IntSerializer integerSerializer = IntSerializer.INSTANCE;
        // Optional elements get nullable wrappers so that an explicit null can be read and
        // written.
        KSerializer lastErrorSerializer = BuiltinSerializersKt.getNullable(LastErrorSerializer.INSTANCE);
        KSerializer expiredAtSerializer = BuiltinSerializersKt.getNullable(integerSerializer);
        KSerializer cancelledAtSerializer = BuiltinSerializersKt.getNullable(integerSerializer);
        KSerializer failedAtSerializer = BuiltinSerializersKt.getNullable(integerSerializer);
        KSerializer completedAtSerializer = BuiltinSerializersKt.getNullable(integerSerializer);
        KSerializer metadataSerializer = BuiltinSerializersKt.getNullable(typeSerializers[12]);
        // Position k must serve element k of the descriptor; reordering this array without
        // reordering the addElement calls would pair names with the wrong serializers.
        return new KSerializer[]{
                RunStepIdSerializer.INSTANCE,
                integerSerializer,
                AssistantIdSerializer.INSTANCE,
                ThreadIdSerializer.INSTANCE,
                RunIdSerializer.INSTANCE,
                StepStatusSerializer.INSTANCE,
                ToolCallStepDetailsSerializer.INSTANCE,
                lastErrorSerializer,
                expiredAtSerializer,
                cancelledAtSerializer,
                failedAtSerializer,
                completedAtSerializer,
                metadataSerializer
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Bit mask of the elements read: element k sets bit 1 << k, so id and created_at alone
        // give 1 | 2 = 3.
        int i;
        // Defaults for elements that never appear: null for objects and 0 for created_at.
        String id = null;
        int createdAt = 0;
        String assistantId = null;
        String threadId = null;
        String runId = null;
        String status = null;
        StepDetails stepDetails = null;
        LastError lastError = null;
        Integer expiredAt = null;
        Integer cancelledAt = null;
        Integer failedAt = null;
        Integer completedAt = null;
        Map metadata = null;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // beginStructure must be matched by the endStructure call after decoding.
        CompositeDecoder dec = decoder.beginStructure(serialDescriptor);
        KSerializer[] typeSerializers = ToolCallsStep.childSerializers;
        // In sequential mode the decoder promises every element in index order, so all 13 are read
        // without asking for indices.
        boolean sequential = dec.decodeSequentially();
        if (sequential) {
            RunStepId runStepId = (RunStepId) dec.decodeSerializableElement(serialDescriptor, 0, RunStepIdSerializer.INSTANCE, null);
            // Identifier elements arrive as wrapper objects; only their inner string is kept, and
            // a null wrapper becomes a null string.
            id = runStepId == null ? null : runStepId.id;
            // created_at is a plain int, read without a serializer.
            createdAt = dec.decodeIntElement(serialDescriptor, 1);
            AssistantId assistantId2 = (AssistantId) dec.decodeSerializableElement(serialDescriptor, 2, AssistantIdSerializer.INSTANCE, null);
            assistantId = assistantId2 == null ? null : assistantId2.id;
            ThreadId threadId2 = (ThreadId) dec.decodeSerializableElement(serialDescriptor, 3, ThreadIdSerializer.INSTANCE, null);
            threadId = threadId2 == null ? null : threadId2.id;
            RunId runId2 = (RunId) dec.decodeSerializableElement(serialDescriptor, 4, RunIdSerializer.INSTANCE, null);
            runId = runId2 == null ? null : runId2.id;
            StepStatus status2 = (StepStatus) dec.decodeSerializableElement(serialDescriptor, 5, StepStatusSerializer.INSTANCE, null);
            status = status2 == null ? null : status2.value;
            stepDetails = (StepDetails) dec.decodeSerializableElement(serialDescriptor, 6, ToolCallStepDetailsSerializer.INSTANCE, null);
            // The optional elements are read with nullable decoding from here on, so each may come
            // back null.
            lastError = (LastError) dec.decodeNullableSerializableElement(serialDescriptor, 7, LastErrorSerializer.INSTANCE, null);
            IntSerializer integerSerializer = IntSerializer.INSTANCE;
            expiredAt = (Integer) dec.decodeNullableSerializableElement(serialDescriptor, 8, integerSerializer, null);
            cancelledAt = (Integer) dec.decodeNullableSerializableElement(serialDescriptor, 9, integerSerializer, null);
            failedAt = (Integer) dec.decodeNullableSerializableElement(serialDescriptor, 10, integerSerializer, null);
            completedAt = (Integer) dec.decodeNullableSerializableElement(serialDescriptor, 11, integerSerializer, null);
            metadata = (Map) dec.decodeNullableSerializableElement(serialDescriptor, 12, typeSerializers[12], null);
            // All 13 bits are set (2^13 − 1 = 8191), since sequential mode reads every element.
            i = 8191;
        } else {
            int flag = 1;
            i = 0;
            // Loops until the decoder reports the end of the structure; elements may come in any
            // order, and each sets its own bit.
            while (flag != 0) {
                int decodeElementIndex = dec.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    // -1 is the decoder's end-of-structure index.
                    case -1:
                        flag = 0;
                        break;
                    case 0:
                        // The value stored so far is rewrapped and passed as the previous value,
                        // so a repeated id element is decoded with the earlier one in hand; null
                        // is passed on the first occurrence.
                        RunStepId runStepId2 = (RunStepId) dec.decodeSerializableElement(serialDescriptor, 0, RunStepIdSerializer.INSTANCE, id != null ? new RunStepId(id) : null);
                        id = runStepId2 == null ? null : runStepId2.id;
                        i |= 1;
                        break;
                    case 1:
                        // A repeated created_at simply overwrites the earlier value.
                        createdAt = dec.decodeIntElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        AssistantId assistantId3 = (AssistantId) dec.decodeSerializableElement(serialDescriptor, 2, AssistantIdSerializer.INSTANCE, assistantId != null ? new AssistantId(assistantId) : null);
                        assistantId = assistantId3 == null ? null : assistantId3.id;
                        i |= 4;
                        break;
                    case 3:
                        ThreadId threadId3 = (ThreadId) dec.decodeSerializableElement(serialDescriptor, 3, ThreadIdSerializer.INSTANCE, threadId != null ? new ThreadId(threadId) : null);
                        threadId = threadId3 == null ? null : threadId3.id;
                        i |= 8;
                        break;
                    case 4:
                        RunId runId3 = (RunId) dec.decodeSerializableElement(serialDescriptor, 4, RunIdSerializer.INSTANCE, runId != null ? new RunId(runId) : null);
                        runId = runId3 == null ? null : runId3.id;
                        i |= 16;
                        break;
                    case 5:
                        StepStatus status3 = (StepStatus) dec.decodeSerializableElement(serialDescriptor, 5, StepStatusSerializer.INSTANCE, status != null ? new StepStatus(status) : null);
                        status = status3 == null ? null : status3.value;
                        i |= 32;
                        break;
                    case 6:
                        // Elements that are not identifiers pass their current value straight
                        // through as the previous value.
                        stepDetails = (StepDetails) dec.decodeSerializableElement(serialDescriptor, 6, ToolCallStepDetailsSerializer.INSTANCE, stepDetails);
                        i |= 64;
                        break;
                    case 7:
                        lastError = (LastError) dec.decodeNullableSerializableElement(serialDescriptor, 7, LastErrorSerializer.INSTANCE, lastError);
                        i |= 128;
                        break;
                    case 8:
                        expiredAt = (Integer) dec.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, expiredAt);
                        i |= 256;
                        break;
                    case 9:
                        cancelledAt = (Integer) dec.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, cancelledAt);
                        i |= 512;
                        break;
                    case 10:
                        failedAt = (Integer) dec.decodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, failedAt);
                        i |= 1024;
                        break;
                    case 11:
                        completedAt = (Integer) dec.decodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, completedAt);
                        i |= 2048;
                        break;
                    case 12:
                        metadata = (Map) dec.decodeNullableSerializableElement(serialDescriptor, 12, typeSerializers[12], metadata);
                        i |= 4096;
                        break;
                    default:
                        // An index outside 0 to 12 throws UnknownFieldException carrying that
                        // index.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        dec.endStructure(serialDescriptor);
        // The mask travels to the constructor with the values, so an element that never appeared
        // can be told apart from one decoded as null or 0.
        return new ToolCallsStep(i, id, createdAt, assistantId, threadId, runId, status, stepDetails, lastError, expiredAt, cancelledAt, failedAt, completedAt, metadata);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // value must be a non-null ToolCallsStep; any other type fails at this cast.
        ToolCallsStep step = (ToolCallsStep) value;
        Intrinsics.checkNotNullParameter(step, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder enc = encoder.beginStructure(serialDescriptor);
        ToolCallsStep$Companion companion = ToolCallsStep.Companion;
        // Each string identifier is rewrapped in its wrapper type before encoding, mirroring the
        // unwrapping in deserialize.
        enc.encodeSerializableElement(serialDescriptor, 0, RunStepIdSerializer.INSTANCE, new RunStepId(step.id));
        enc.encodeIntElement(serialDescriptor, 1, step.createdAt);
        enc.encodeSerializableElement(serialDescriptor, 2, AssistantIdSerializer.INSTANCE, new AssistantId(step.assistantId));
        enc.encodeSerializableElement(serialDescriptor, 3, ThreadIdSerializer.INSTANCE, new ThreadId(step.threadId));
        enc.encodeSerializableElement(serialDescriptor, 4, RunIdSerializer.INSTANCE, new RunId(step.runId));
        enc.encodeSerializableElement(serialDescriptor, 5, StepStatusSerializer.INSTANCE, new StepStatus(step.status));
        // Elements 0 to 6 are written every time, whatever their value.
        enc.encodeSerializableElement(serialDescriptor, 6, ToolCallStepDetailsSerializer.INSTANCE, step.stepDetails);
        // An optional element is skipped only when it is null and the encoder does not ask for
        // default values, so a non-null lastError is always written.
        if (enc.shouldEncodeElementDefault(serialDescriptor, 7) || step.lastError != null) {
            enc.encodeNullableSerializableElement(serialDescriptor, 7, LastErrorSerializer.INSTANCE, step.lastError);
        }
        if (enc.shouldEncodeElementDefault(serialDescriptor, 8) || step.expiredAt != null) {
            enc.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, step.expiredAt);
        }
        if (enc.shouldEncodeElementDefault(serialDescriptor, 9) || step.cancelledAt != null) {
            enc.encodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, step.cancelledAt);
        }
        if (enc.shouldEncodeElementDefault(serialDescriptor, 10) || step.failedAt != null) {
            enc.encodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, step.failedAt);
        }
        if (enc.shouldEncodeElementDefault(serialDescriptor, 11) || step.completedAt != null) {
            enc.encodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, step.completedAt);
        }
        if (enc.shouldEncodeElementDefault(serialDescriptor, 12) || step.metadata != null) {
            // metadata is encoded with entry 12 of ToolCallsStep.childSerializers directly;
            // encodeNullableSerializableElement handles a null value itself, so no nullable
            // wrapper is needed here.
            enc.encodeNullableSerializableElement(serialDescriptor, 12, ToolCallsStep.childSerializers[12], step.metadata);
        }
        // Closes the structure opened by beginStructure and must follow the last element written.
        enc.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type-argument serializers are supplied, so an empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
