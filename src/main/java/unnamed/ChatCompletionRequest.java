/*
 * Holds a chat-completion request as 21 serialized elements in a fixed index order. Element i
 * matches bit i of the decoding constructor's seen mask and entry i of childSerializers, so adding
 * or reordering a field means changing the bits, that array and the serializer's descriptor
 * together. The two-argument constructor builds a minimal request by delegating with seen 3, and
 * serializer() returns the shared serializer. Equality and hashing cover every field, and toString
 * formats the model through ModelId.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import com.aallam.openai.api.chat.ChatCompletionRequest$Companion;

/**
 * A request for a chat completion: the model and the messages, and the optional settings, which
 * are left out of the JSON while null.
 */
@Serializable
public final class ChatCompletionRequest {
    public static final ChatCompletionRequest$Companion Companion = new ChatCompletionRequest$Companion();
    /** The serializers of the list, map and choice elements, by element index (null for the others). */
    public static final KSerializer[] childSerializers = {null, new ArrayListSerializer(ChatMessageSerializer.INSTANCE),
            null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null,
            new LinkedHashMapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE), null,
            new ArrayListSerializer(ChatCompletionFunctionSerializer.INSTANCE), null, null,
            new ArrayListSerializer(ChatToolSerializer.INSTANCE), ToolChoiceSerializer.INSTANCE, null, null, null, null, null};

    /**
     * Element 0; it must be present together with messages, or the decoding constructor throws.
     */
    public final String model;
    /**
     * Element 1 is also required. Its items are encoded by the ArrayListSerializer of
     * ChatMessageSerializer at index 1 of childSerializers.
     */
    public final List messages;
    /**
     * Elements 2 to 20 are boxed so that null can mean unset, as distinct from a real zero such as
     * a temperature of 0.0.
     */
    public final Double temperature;
    public final Double topP;
    public final Integer n;
    public final List stop;
    public final Integer maxTokens;
    public final Double presencePenalty;
    public final Double frequencyPenalty;
    /**
     * Element 9 is encoded as a string-to-int map by the LinkedHashMapSerializer at index 9 of
     * childSerializers.
     */
    public final Map logitBias;
    public final String user;
    public final List functions;
    /**
     * functionCall is element 12 and uses no childSerializers entry. toolChoice, element 15, has
     * its own ToolChoiceSerializer entry there.
     */
    public final FunctionCallMode functionCall;
    public final ResponseFormat responseFormat;
    public final List tools;
    public final ToolChoice toolChoice;
    public final Integer seed;
    public final Boolean logprobs;
    public final Integer topLogprobs;
    public final String instanceId;
    public final ChatStreamOptions streamOptions;

    /** A request with only the model and the messages; every optional setting is null. */
    public ChatCompletionRequest(String model, List messages) {
        // Passing 3 sets bits 0 and 1 only. This satisfies the required check and makes the
        // decoding constructor null all nineteen optional settings.
        this(3, model, messages, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /** The decoded form: bits 0 (model) and 1 (messages) of seen are required; an unread optional element is null. */
    public ChatCompletionRequest(int seen, String model, List messages, Double temperature, Double topP, Integer n, List stop, Integer maxTokens, Double presencePenalty, Double frequencyPenalty, Map logitBias, String user, List functions, FunctionCallMode functionCall, ResponseFormat responseFormat, List tools, ToolChoice toolChoice, Integer seed, Boolean logprobs, Integer topLogprobs, String instanceId, ChatStreamOptions streamOptions) {
        // Both low bits must be set. With seen 1 (model only), seen & 3 is 1, not 3, so
        // throwMissingFieldException reports the missing messages element.
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ChatCompletionRequestSerializer.descriptor);
        }
        this.model = model;
        this.messages = messages;
        // Each optional element's bit is 2 to the power of its index: temperature is element 2
        // with bit 4, and streamOptions is element 20 with bit 1048576. A field whose bit is clear
        // becomes null even if a value was passed.
        this.temperature = (seen & 4) == 0 ? null : temperature;
        this.topP = (seen & 8) == 0 ? null : topP;
        this.n = (seen & 16) == 0 ? null : n;
        this.stop = (seen & 32) == 0 ? null : stop;
        this.maxTokens = (seen & 64) == 0 ? null : maxTokens;
        this.presencePenalty = (seen & 128) == 0 ? null : presencePenalty;
        this.frequencyPenalty = (seen & 256) == 0 ? null : frequencyPenalty;
        this.logitBias = (seen & 512) == 0 ? null : logitBias;
        this.user = (seen & 1024) == 0 ? null : user;
        this.functions = (seen & 2048) == 0 ? null : functions;
        this.functionCall = (seen & 4096) == 0 ? null : functionCall;
        this.responseFormat = (seen & 8192) == 0 ? null : responseFormat;
        this.tools = (seen & 16384) == 0 ? null : tools;
        this.toolChoice = (seen & 32768) == 0 ? null : toolChoice;
        this.seed = (seen & 65536) == 0 ? null : seed;
        this.logprobs = (seen & 131072) == 0 ? null : logprobs;
        this.topLogprobs = (seen & 262144) == 0 ? null : topLogprobs;
        this.instanceId = (seen & 524288) == 0 ? null : instanceId;
        this.streamOptions = (seen & 1048576) == 0 ? null : streamOptions;
    }

    /** The serializer that writes this request as the chat-completions JSON body. */
    public static KSerializer serializer() {
        // Returns the shared INSTANCE, whose descriptor the decoding constructor also reports
        // missing fields against.
        return ChatCompletionRequestSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatCompletionRequest)) {
            return false;
        }
        ChatCompletionRequest o = (ChatCompletionRequest) other;
        // Compares all 21 fields with null-tolerant equality. Lists and maps compare through their
        // own equals, so element order counts for the lists.
        return Intrinsics.areEqual(model, o.model)
                && Intrinsics.areEqual(messages, o.messages)
                && Intrinsics.areEqual(temperature, o.temperature)
                && Intrinsics.areEqual(topP, o.topP)
                && Intrinsics.areEqual(n, o.n)
                && Intrinsics.areEqual(stop, o.stop)
                && Intrinsics.areEqual(maxTokens, o.maxTokens)
                && Intrinsics.areEqual(presencePenalty, o.presencePenalty)
                && Intrinsics.areEqual(frequencyPenalty, o.frequencyPenalty)
                && Intrinsics.areEqual(logitBias, o.logitBias)
                && Intrinsics.areEqual(user, o.user)
                && Intrinsics.areEqual(functions, o.functions)
                && Intrinsics.areEqual(functionCall, o.functionCall)
                && Intrinsics.areEqual(responseFormat, o.responseFormat)
                && Intrinsics.areEqual(tools, o.tools)
                && Intrinsics.areEqual(toolChoice, o.toolChoice)
                && Intrinsics.areEqual(seed, o.seed)
                && Intrinsics.areEqual(logprobs, o.logprobs)
                && Intrinsics.areEqual(topLogprobs, o.topLogprobs)
                && Intrinsics.areEqual(instanceId, o.instanceId)
                && Intrinsics.areEqual(streamOptions, o.streamOptions);
    }

    @Override
    public int hashCode() {
        // Starts at 0 and folds in each of the 21 fields in declaration order with multiplier 31,
        // a null field adding 0. The int arithmetic wraps on overflow, which a hash code allows.
        int result = 0;
        result = result * 31 + (model == null ? 0 : model.hashCode());
        result = result * 31 + (messages == null ? 0 : messages.hashCode());
        result = result * 31 + (temperature == null ? 0 : temperature.hashCode());
        result = result * 31 + (topP == null ? 0 : topP.hashCode());
        result = result * 31 + (n == null ? 0 : n.hashCode());
        result = result * 31 + (stop == null ? 0 : stop.hashCode());
        result = result * 31 + (maxTokens == null ? 0 : maxTokens.hashCode());
        result = result * 31 + (presencePenalty == null ? 0 : presencePenalty.hashCode());
        result = result * 31 + (frequencyPenalty == null ? 0 : frequencyPenalty.hashCode());
        result = result * 31 + (logitBias == null ? 0 : logitBias.hashCode());
        result = result * 31 + (user == null ? 0 : user.hashCode());
        result = result * 31 + (functions == null ? 0 : functions.hashCode());
        result = result * 31 + (functionCall == null ? 0 : functionCall.hashCode());
        result = result * 31 + (responseFormat == null ? 0 : responseFormat.hashCode());
        result = result * 31 + (tools == null ? 0 : tools.hashCode());
        result = result * 31 + (toolChoice == null ? 0 : toolChoice.hashCode());
        result = result * 31 + (seed == null ? 0 : seed.hashCode());
        result = result * 31 + (logprobs == null ? 0 : logprobs.hashCode());
        result = result * 31 + (topLogprobs == null ? 0 : topLogprobs.hashCode());
        result = result * 31 + (instanceId == null ? 0 : instanceId.hashCode());
        result = result * 31 + (streamOptions == null ? 0 : streamOptions.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The model is shown through ModelId.format rather than raw. Every other field uses its
        // own string form, so unset settings print as null.
        return "ChatCompletionRequest(model=" + ModelId.format(model) + ", messages=" + messages + ", temperature=" + temperature + ", topP=" + topP + ", n=" + n + ", stop=" + stop + ", maxTokens=" + maxTokens + ", presencePenalty=" + presencePenalty + ", frequencyPenalty=" + frequencyPenalty + ", logitBias=" + logitBias + ", user=" + user + ", functions=" + functions + ", functionCall=" + functionCall + ", responseFormat=" + responseFormat + ", tools=" + tools + ", toolChoice=" + toolChoice + ", seed=" + seed + ", logprobs=" + logprobs + ", topLogprobs=" + topLogprobs + ", instanceId=" + instanceId + ", streamOptions=" + streamOptions + ")";
    }
}
