/*
 * Converts Run values to and from a 22-element structure fixed by a static descriptor, following
 * kotlinx.serialization's generated-serializer contract. The descriptor sets element names and
 * indexes, and childSerializers lists one serializer per index. deserialize reads elements into
 * locals and passes them, with a bitmask of the indexes seen, to the Run constructor, while
 * serialize writes them back by the same indexes. Identifier elements travel wrapped in RunId,
 * ThreadId, AssistantId, Status and ModelId, while Run receives the bare strings. Indexes must
 * agree in all four places, or values land in the wrong elements.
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
import kotlinx.serialization.internal.DoubleSerializer;

import kotlin.jvm.internal.Intrinsics;

import com.aallam.openai.api.run.Run$Companion;

import java.util.List;
import java.util.Map;

public final class RunSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already non-null when passed to the descriptor
     * constructor below; moving it after would pass null.
     */
    public static final RunSerializer INSTANCE = new RunSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // 22 must equal the number of addElement calls. The second argument marks an element
        // optional, so only id, created_at, thread_id, assistant_id, status and model are
        // required.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.run.Run", INSTANCE, 22);
        builder.addElement("id", false);
        builder.addElement("created_at", false);
        builder.addElement("thread_id", false);
        builder.addElement("assistant_id", false);
        builder.addElement("status", false);
        builder.addElement("required_action", true);
        builder.addElement("last_error", true);
        builder.addElement("expires_at", true);
        builder.addElement("started_at", true);
        builder.addElement("cancelled_at", true);
        builder.addElement("failed_at", true);
        builder.addElement("completed_at", true);
        // model is required even though it sits among optional elements, so serialize writes index
        // 12 unconditionally.
        builder.addElement("model", false);
        builder.addElement("instructions", true);
        builder.addElement("tools", true);
        builder.addElement("file_ids", true);
        builder.addElement("metadata", true);
        builder.addElement("usage", true);
        builder.addElement("temperature", true);
        builder.addElement("top_p", true);
        builder.addElement("max_prompt_tokens", true);
        builder.addElement("max_completion_tokens", true);
        descriptor = builder;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr;
        // Only indexes 5, 14, 15 and 16 are taken from Run.w, the same entries deserialize and
        // serialize use.
        kSerializerArr = Run.w;
        // One IntSerializer serves created_at and the seven nullable integer elements.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Every optional element's serializer is wrapped with getNullable so an explicit null can
        // be read or written; the six required ones stay unwrapped.
        KSerializer nullable0 = BuiltinSerializersKt.getNullable(kSerializerArr[5]);
        KSerializer nullable1 = BuiltinSerializersKt.getNullable(LastErrorSerializer.INSTANCE);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer nullable4 = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer nullable5 = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer nullable6 = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer nullable7 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullable8 = BuiltinSerializersKt.getNullable(kSerializerArr[14]);
        KSerializer nullable9 = BuiltinSerializersKt.getNullable(kSerializerArr[15]);
        KSerializer nullable10 = BuiltinSerializersKt.getNullable(kSerializerArr[16]);
        KSerializer nullable11 = BuiltinSerializersKt.getNullable(UsageSerializer.INSTANCE);
        KSerializer nullable12 = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        KSerializer nullable13 = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        KSerializer nullable14 = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer nullable15 = BuiltinSerializersKt.getNullable(intSerializer);
        // Array position is the element index, from RunIdSerializer at 0 to nullable15 at 21.
        return new KSerializer[]{
                RunIdSerializer.INSTANCE,
                intSerializer,
                ThreadIdSerializer.INSTANCE,
                AssistantIdSerializer.INSTANCE,
                StatusSerializer.INSTANCE,
                nullable0,
                nullable1,
                nullable2,
                nullable3,
                nullable4,
                nullable5,
                nullable6,
                ModelIdSerializer.INSTANCE,
                nullable7,
                nullable8,
                nullable9,
                nullable10,
                nullable11,
                nullable12,
                nullable13,
                nullable14,
                nullable15
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Locals start null, or 0 for created_at, so any element absent from the input reaches the
        // Run constructor in that state.
        String temp_id = null;
        int temp_createdAtLong = 0;
        String temp_threadId = null;
        String temp_assistantId = null;
        String temp_status = null;
        RequiredActionPayload temp_requiredAction = null;
        LastError temp_lastError = null;
        Integer temp_expiresAt = null;
        Integer temp_startedAt = null;
        Integer temp_cancelledAt = null;
        Integer temp_failedAt = null;
        Integer temp_completedAt = null;
        String temp_model = null;
        String temp_instructions = null;
        List temp_tools = null;
        List temp_fileIds = null;
        Map temp_metadata = null;
        Usage temp_usage = null;
        Double temp_temperature = null;
        Double temp_topP = null;
        Integer temp_maxPromptTokens = null;
        Integer temp_maxCompletionTokens = null;

        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        // The same Run.w entries as in childSerializers, read once per call.
        KSerializer[] kSerializerArr = Run.w;

        // Bit i is set when element i is decoded. Reading only id, created_at and status gives 1 +
        // 2 + 16 = 19, while the sequential path always ends with all 22 bits set, 4194303.
        int changedFields = 0;
        // True when the decoder guarantees every element in index order; each is then read once by
        // fixed index, and no index loop runs.
        boolean decodeSequentially = dec.decodeSequentially();

        if (decodeSequentially) {
            // Wrapper elements are decoded as their wrapper class and unwrapped to the string; a
            // null wrapper leaves the local null.
            RunId fetchedIdWrapper = (RunId) dec.decodeSerializableElement(desc, 0, RunIdSerializer.INSTANCE, null);
            temp_id = fetchedIdWrapper != null ? fetchedIdWrapper.id : null;
            changedFields |= 1;

            temp_createdAtLong = dec.decodeIntElement(desc, 1);
            changedFields |= 2;

            ThreadId fetchedThreadIdWrapper = (ThreadId) dec.decodeSerializableElement(desc, 2, ThreadIdSerializer.INSTANCE, null);
            temp_threadId = fetchedThreadIdWrapper != null ? fetchedThreadIdWrapper.id : null;
            changedFields |= 4;

            AssistantId fetchedAssistantIdWrapper = (AssistantId) dec.decodeSerializableElement(desc, 3, AssistantIdSerializer.INSTANCE, null);
            temp_assistantId = fetchedAssistantIdWrapper != null ? fetchedAssistantIdWrapper.id : null;
            changedFields |= 8;

            Status fetchedStatusWrapper = (Status) dec.decodeSerializableElement(desc, 4, StatusSerializer.INSTANCE, null);
            temp_status = fetchedStatusWrapper != null ? fetchedStatusWrapper.value : null;
            changedFields |= 16;

            temp_requiredAction = (RequiredActionPayload) dec.decodeNullableSerializableElement(desc, 5, kSerializerArr[5], null);
            changedFields |= 32;

            temp_lastError = (LastError) dec.decodeNullableSerializableElement(desc, 6, LastErrorSerializer.INSTANCE, null);
            changedFields |= 64;

            // Calls in this branch follow the descriptor order exactly; reordering them would pair
            // values with the wrong indexes.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            temp_expiresAt = (Integer) dec.decodeNullableSerializableElement(desc, 7, intSerializer, null);
            changedFields |= 128;

            temp_startedAt = (Integer) dec.decodeNullableSerializableElement(desc, 8, intSerializer, null);
            changedFields |= 256;

            temp_cancelledAt = (Integer) dec.decodeNullableSerializableElement(desc, 9, intSerializer, null);
            changedFields |= 512;

            temp_failedAt = (Integer) dec.decodeNullableSerializableElement(desc, 10, intSerializer, null);
            changedFields |= 1024;

            temp_completedAt = (Integer) dec.decodeNullableSerializableElement(desc, 11, intSerializer, null);
            changedFields |= 2048;

            ModelId fetchedModelWrapper = (ModelId) dec.decodeSerializableElement(desc, 12, ModelIdSerializer.INSTANCE, null);
            temp_model = fetchedModelWrapper != null ? fetchedModelWrapper.id : null;
            changedFields |= 4096;

            temp_instructions = (String) dec.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, null);
            changedFields |= 8192;

            temp_tools = (List) dec.decodeNullableSerializableElement(desc, 14, kSerializerArr[14], null);
            changedFields |= 16384;

            temp_fileIds = (List) dec.decodeNullableSerializableElement(desc, 15, kSerializerArr[15], null);
            changedFields |= 32768;

            temp_metadata = (Map) dec.decodeNullableSerializableElement(desc, 16, kSerializerArr[16], null);
            changedFields |= 65536;

            temp_usage = (Usage) dec.decodeNullableSerializableElement(desc, 17, UsageSerializer.INSTANCE, null);
            changedFields |= 131072;

            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            temp_temperature = (Double) dec.decodeNullableSerializableElement(desc, 18, doubleSerializer, null);
            changedFields |= 262144;

            temp_topP = (Double) dec.decodeNullableSerializableElement(desc, 19, doubleSerializer, null);
            changedFields |= 524288;

            temp_maxPromptTokens = (Integer) dec.decodeNullableSerializableElement(desc, 20, intSerializer, null);
            changedFields |= 1048576;

            temp_maxCompletionTokens = (Integer) dec.decodeNullableSerializableElement(desc, 21, intSerializer, null);
            changedFields |= 2097152;

        } else {
            boolean decContinue = true;

            while (decContinue) {

                // Asks the decoder which element comes next; -1 ends the loop.
                int decIndex = dec.decodeElementIndex(desc);

                switch (decIndex) {
                    case -1:
                        decContinue = false;
                        break;

                    case 0:
                        // If id was already read, its value is rewrapped and passed as the
                        // previous value, and the decoded result then replaces it.
                        RunId fetchedIdWrapperNotSequential = (RunId) dec.decodeSerializableElement(desc, 0, RunIdSerializer.INSTANCE, (temp_id != null ? new RunId(temp_id) : null));
                        temp_id = fetchedIdWrapperNotSequential != null ? fetchedIdWrapperNotSequential.id : null;
                        changedFields |= 1;
                        break;

                    case 1:
                        // created_at is a plain int, with no null form and no previous value.
                        temp_createdAtLong = dec.decodeIntElement(desc, 1);
                        changedFields |= 2;
                        break;

                    case 2:
                        ThreadId fetchedThreadIdWrapperNotSequential = (ThreadId) dec.decodeSerializableElement(desc, 2, ThreadIdSerializer.INSTANCE, (temp_threadId != null ? new ThreadId(temp_threadId) : null));
                        temp_threadId = fetchedThreadIdWrapperNotSequential != null ? fetchedThreadIdWrapperNotSequential.id : null;
                        changedFields |= 4;
                        break;

                    case 3:
                        AssistantId fetchedAssistantIdWrapperNotSequential = (AssistantId) dec.decodeSerializableElement(desc, 3, AssistantIdSerializer.INSTANCE, (temp_assistantId != null ? new AssistantId(temp_assistantId) : null));
                        temp_assistantId = fetchedAssistantIdWrapperNotSequential != null ? fetchedAssistantIdWrapperNotSequential.id : null;
                        changedFields |= 8;
                        break;

                    case 4:
                        Status fetchedStatusWrapperNotSequential = (Status) dec.decodeSerializableElement(desc, 4, StatusSerializer.INSTANCE, (temp_status != null ? new Status(temp_status) : null));
                        temp_status = fetchedStatusWrapperNotSequential != null ? fetchedStatusWrapperNotSequential.value : null;
                        changedFields |= 16;
                        break;

                    case 5:
                        // Nullable elements pass their current local as the previous value, so a
                        // repeated element decodes against what was read before.
                        temp_requiredAction = (RequiredActionPayload) dec.decodeNullableSerializableElement(desc, 5, kSerializerArr[5], temp_requiredAction);
                        changedFields |= 32;
                        break;

                    case 6:
                        temp_lastError = (LastError) dec.decodeNullableSerializableElement(desc, 6, LastErrorSerializer.INSTANCE, temp_lastError);
                        changedFields |= 64;
                        break;

                    case 7:
                        temp_expiresAt = (Integer) dec.decodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, temp_expiresAt);
                        changedFields |= 128;
                        break;

                    case 8:
                        temp_startedAt = (Integer) dec.decodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, temp_startedAt);
                        changedFields |= 256;
                        break;

                    case 9:
                        temp_cancelledAt = (Integer) dec.decodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, temp_cancelledAt);
                        changedFields |= 512;
                        break;

                    case 10:
                        temp_failedAt = (Integer) dec.decodeNullableSerializableElement(desc, 10, IntSerializer.INSTANCE, temp_failedAt);
                        changedFields |= 1024;
                        break;

                    case 11:
                        temp_completedAt = (Integer) dec.decodeNullableSerializableElement(desc, 11, IntSerializer.INSTANCE, temp_completedAt);
                        changedFields |= 2048;
                        break;

                    case 12:
                        ModelId fetchedModelWrapperNotSequential = (ModelId) dec.decodeSerializableElement(desc, 12, ModelIdSerializer.INSTANCE, (temp_model != null ? new ModelId(temp_model) : null));
                        temp_model = fetchedModelWrapperNotSequential != null ? fetchedModelWrapperNotSequential.id : null;
                        changedFields |= 4096;
                        break;

                    case 13:
                        temp_instructions = (String) dec.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, temp_instructions);
                        changedFields |= 8192;
                        break;

                    case 14:
                        temp_tools = (List) dec.decodeNullableSerializableElement(desc, 14, kSerializerArr[14], temp_tools);
                        changedFields |= 16384;
                        break;

                    case 15:
                        temp_fileIds = (List) dec.decodeNullableSerializableElement(desc, 15, kSerializerArr[15], temp_fileIds);
                        changedFields |= 32768;
                        break;

                    case 16:
                        temp_metadata = (Map) dec.decodeNullableSerializableElement(desc, 16, kSerializerArr[16], temp_metadata);
                        changedFields |= 65536;
                        break;

                    case 17:
                        temp_usage = (Usage) dec.decodeNullableSerializableElement(desc, 17, UsageSerializer.INSTANCE, temp_usage);
                        changedFields |= 131072;
                        break;

                    case 18:
                        temp_temperature = (Double) dec.decodeNullableSerializableElement(desc, 18, DoubleSerializer.INSTANCE, temp_temperature);
                        changedFields |= 262144;
                        break;

                    case 19:
                        temp_topP = (Double) dec.decodeNullableSerializableElement(desc, 19, DoubleSerializer.INSTANCE, temp_topP);
                        changedFields |= 524288;
                        break;

                    case 20:
                        temp_maxPromptTokens = (Integer) dec.decodeNullableSerializableElement(desc, 20, IntSerializer.INSTANCE, temp_maxPromptTokens);
                        changedFields |= 1048576;
                        break;

                    case 21:
                        temp_maxCompletionTokens = (Integer) dec.decodeNullableSerializableElement(desc, 21, IntSerializer.INSTANCE, temp_maxCompletionTokens);
                        changedFields |= 2097152;
                        break;

                    default:
                        // Any index outside 0 to 21, other than -1, aborts with
                        // UnknownFieldException before endStructure runs.
                        throw new UnknownFieldException(decIndex);
                }
            }
        }

        // Both branches reach here only after their last element, closing the structure opened by
        // beginStructure.
        dec.endStructure(desc);

        // changedFields goes first, so Run receives the indexes that were present along with the
        // values.
        Run obj = new Run(changedFields,
                temp_id,
                temp_createdAtLong,
                temp_threadId,
                temp_assistantId,
                temp_status,
                temp_requiredAction,
                temp_lastError,
                temp_expiresAt,
                temp_startedAt,
                temp_cancelledAt,
                temp_failedAt,
                temp_completedAt,
                temp_model,
                temp_instructions,
                temp_tools,
                temp_fileIds,
                temp_metadata,
                temp_usage,
                temp_temperature,
                temp_topP,
                temp_maxPromptTokens,
                temp_maxCompletionTokens
        );
        return obj;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the single static descriptor that deserialize and serialize also use.
        return descriptor;
    }

    /**
     * Writes elements in index order. The six required elements are always emitted. Each optional
     * element is emitted only when comp.shouldEncodeElementDefault is true for its index or its value is non-null;
     * otherwise it is left out.
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        Run source = (Run) obj;
        // A null value throws here; the cast above has already rejected any non-Run object with
        // ClassCastException.
        Intrinsics.checkParameterIsNotNull(source, "value");

        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder comp = encoder.beginStructure(desc);
        Run$Companion companion = Run.Companion;
        KSerializer[] kSerializerArr = Run.w;

        // The five leading required elements are always written, each string rewrapped in its own
        // class; created_at goes as an int.
        comp.encodeSerializableElement(desc, 0, RunIdSerializer.INSTANCE, new RunId(source.a));
        comp.encodeIntElement(desc, 1, source.b);
        comp.encodeSerializableElement(desc, 2, ThreadIdSerializer.INSTANCE, new ThreadId(source.c));
        comp.encodeSerializableElement(desc, 3, AssistantIdSerializer.INSTANCE, new AssistantId(source.d));
        comp.encodeSerializableElement(desc, 4, StatusSerializer.INSTANCE, new Status(source.e));

        // Example: with default encoding off and source.f null, nothing at all is written for
        // index 5.
        if (comp.shouldEncodeElementDefault(desc, 5) || source.f != null) {
            comp.encodeNullableSerializableElement(desc, 5, kSerializerArr[5], source.f);
        }
        if (comp.shouldEncodeElementDefault(desc, 6) || source.g != null) {
            comp.encodeNullableSerializableElement(desc, 6, LastErrorSerializer.INSTANCE, source.g);
        }
        if (comp.shouldEncodeElementDefault(desc, 7) || source.h != null) {
            comp.encodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, source.h);
        }
        if (comp.shouldEncodeElementDefault(desc, 8) || source.i != null) {
            comp.encodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, source.i);
        }
        if (comp.shouldEncodeElementDefault(desc, 9) || source.j != null) {
            comp.encodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, source.j);
        }
        if (comp.shouldEncodeElementDefault(desc, 10) || source.k != null) {
            comp.encodeNullableSerializableElement(desc, 10, IntSerializer.INSTANCE, source.k);
        }
        if (comp.shouldEncodeElementDefault(desc, 11) || source.l != null) {
            comp.encodeNullableSerializableElement(desc, 11, IntSerializer.INSTANCE, source.l);
        }
        // model is wrapped and written with no null test, matching its required flag in the
        // descriptor.
        comp.encodeSerializableElement(desc, 12, ModelIdSerializer.INSTANCE, new ModelId(source.m));

        if (comp.shouldEncodeElementDefault(desc, 13) || source.n != null) {
            comp.encodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, source.n);
        }
        if (comp.shouldEncodeElementDefault(desc, 14) || source.o != null) {
            comp.encodeNullableSerializableElement(desc, 14, kSerializerArr[14], source.o);
        }
        if (comp.shouldEncodeElementDefault(desc, 15) || source.p != null) {
            comp.encodeNullableSerializableElement(desc, 15, kSerializerArr[15], source.p);
        }
        if (comp.shouldEncodeElementDefault(desc, 16) || source.q != null) {
            comp.encodeNullableSerializableElement(desc, 16, kSerializerArr[16], source.q);
        }
        if (comp.shouldEncodeElementDefault(desc, 17) || source.r != null) {
            comp.encodeNullableSerializableElement(desc, 17, UsageSerializer.INSTANCE, source.r);
        }
        if (comp.shouldEncodeElementDefault(desc, 18) || source.s != null) {
            comp.encodeNullableSerializableElement(desc, 18, DoubleSerializer.INSTANCE, source.s);
        }
        if (comp.shouldEncodeElementDefault(desc, 19) || source.t != null) {
            comp.encodeNullableSerializableElement(desc, 19, DoubleSerializer.INSTANCE, source.t);
        }
        if (comp.shouldEncodeElementDefault(desc, 20) || source.u != null) {
            comp.encodeNullableSerializableElement(desc, 20, IntSerializer.INSTANCE, source.u);
        }
        if (comp.shouldEncodeElementDefault(desc, 21) || source.v != null) {
            comp.encodeNullableSerializableElement(desc, 21, IntSerializer.INSTANCE, source.v);
        }

        // Ends the structure after index 21, matching the beginStructure call above.
        comp.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Returns the library's shared empty array, so no type-argument serializers are reported.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
