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
 * What a code interpreter tool call ran (input) and what it gave (logs and images).
 */
@Serializable
public final class CodeInterpreterToolCall {
    /** The serializer of the outputs: a list of logs and images, told apart by "type". */
    public static final KSerializer[] $childSerializers = {null, new ArrayListSerializer(new SealedClassSerializer(
            "com.aallam.openai.api.run.CodeInterpreterToolCallOutput", Reflection.getOrCreateKotlinClass(CodeInterpreterOutput.class),
            new KClass[]{Reflection.getOrCreateKotlinClass(CodeInterpreterLogs.class), Reflection.getOrCreateKotlinClass(ImageHolder.class)},
            new KSerializer[]{CodeInterpreterLogsSerializer.INSTANCE, ImageSerializer.INSTANCE}, new Annotation[0]))};

    public final String input;
    public final List outputs;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public CodeInterpreterToolCall(int seen, String input, List outputs) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, CodeInterpreterToolCallSerializer.descriptor);
        }
        this.input = input;
        this.outputs = outputs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodeInterpreterToolCall)) {
            return false;
        }
        CodeInterpreterToolCall o = (CodeInterpreterToolCall) other;
        return Intrinsics.areEqual(input, o.input) && Intrinsics.areEqual(outputs, o.outputs);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (input == null ? 0 : input.hashCode());
        result = result * 31 + (outputs == null ? 0 : outputs.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CodeInterpreterToolCall(" + "input=" + input + ", " + "outputs=" + outputs + ")";
    }
}
