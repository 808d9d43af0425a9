package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The details of a tool-calls run step (type "tool_calls"): the tool calls it made.
 */
@Serializable
public final class StepDetails implements RunStepDetails {
    /** The serializer of the tool calls: code interpreter, retrieval and function calls, told apart by "type". */
    public static final KSerializer[] $childSerializers = {new ArrayListSerializer(new SealedClassSerializer(
            "com.aallam.openai.api.run.ToolCallStep", Reflection.getOrCreateKotlinClass(ToolCallStep.class),
            new KClass[]{Reflection.getOrCreateKotlinClass(CodeInterpreterStep.class), Reflection.getOrCreateKotlinClass(RetrievalStep.class),
                    Reflection.getOrCreateKotlinClass(FunctionStep.class)},
            new KSerializer[]{CodeInterpreterStepSerializer.INSTANCE, RetrievalStepSerializer.INSTANCE, FunctionStepSerializer.INSTANCE},
            new Annotation[0]))};

    public final List toolCalls;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public StepDetails(int seen, List toolCalls) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ToolCallStepDetailsSerializer.descriptor);
        }
        this.toolCalls = toolCalls;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StepDetails)) {
            return false;
        }
        StepDetails o = (StepDetails) other;
        return Intrinsics.areEqual(toolCalls, o.toolCalls);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (toolCalls == null ? 0 : toolCalls.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ToolCallStepDetails(" + "toolCalls=" + toolCalls + ")";
    }
}
