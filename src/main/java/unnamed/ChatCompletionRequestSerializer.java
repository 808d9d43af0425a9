/*
 * Converts ChatCompletionRequest objects to and from any kotlinx.serialization format through one
 * shared instance and a 21-element descriptor built in the static initializer. The descriptor
 * fixes each element's serial name, index and optionality. childSerializers, deserialize and
 * serialize all address elements by those same indices, so all three must stay in step with it.
 * Decoding gathers elements into locals and records which ones were seen in a bit mask before
 * building the request. Encoding always writes model and messages, and writes the other nineteen
 * only when non-null or when the format asks for defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.DoubleSerializer;

import kotlin.jvm.internal.Intrinsics;

import com.aallam.openai.api.chat.ChatCompletionRequest$Companion;

import java.util.List;
import java.util.Map;

public final class ChatCompletionRequestSerializer implements GeneratedSerializer {
    /**
     * Stateless shared instance, assigned in the static initializer before the descriptor is
     * built, because the descriptor is constructed with a reference to it.
     */
    public static final ChatCompletionRequestSerializer INSTANCE;
    /**
     * Lists the 21 elements in index order; it is assigned at the end of the static block, so it
     * is complete once the class has been initialized.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    /**
     * Returns one serializer per element in descriptor order, 0 through 20, and position i must
     * describe element i. Elements 0 and 1 are used as they are; every later entry is wrapped by
     * getNullable because those elements may hold null.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Reuses the element serializers held on ChatCompletionRequest for the list, map and
        // tool-choice elements at indices 1, 5, 9, 11, 14 and 15, so encoding and decoding use the
        // same instances.
        KSerializer[] serializers = ChatCompletionRequest.childSerializers;
        KSerializer messagesSerializer = serializers[1];
        KSerializer temperatureSerializer = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        KSerializer topPSerializer = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        // One IntSerializer serves all four integer elements: n, max_tokens, seed and
        // top_logprobs, at indices 4, 6, 16 and 18.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Order matters even between same-typed entries: index 10 (user) and index 19
        // (instance_id) both use StringSerializer, but moving any entry would pair a later element
        // with the wrong serializer.
        return new KSerializer[]{ModelIdSerializer.INSTANCE, messagesSerializer, temperatureSerializer, topPSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(serializers[5]), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[9]), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[11]), BuiltinSerializersKt.getNullable(FunctionCallModeSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ResponseFormatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[14]), BuiltinSerializersKt.getNullable(serializers[15]), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StreamOptionsSerializer.INSTANCE)};
    }

    /**
     * Reads elements between beginStructure and endStructure, either in fixed order or by asking
     * the decoder for each next index. It then passes all 21 values and the presence mask to the
     * ChatCompletionRequest constructor.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = ChatCompletionRequest.childSerializers;
        // One bit per element that has been read
        int mask;
        // model is held as a plain String; ModelId is only used at the serializer boundary, and it
        // is unwrapped on read and rewrapped on write.
        String model;
        List messages;
        Double temperature;
        Double topP;
        Integer n;
        List stop;
        Integer maxTokens;
        Double presencePenalty;
        Double frequencyPenalty;
        Map logitBias;
        String user;
        List functions;
        FunctionCallMode functionCall;
        ResponseFormat responseFormat;
        List tools;
        ToolChoice toolChoice;
        Integer seed;
        Boolean logprobs;
        Integer topLogprobs;
        String instanceId;
        ChatStreamOptions streamOptions;
        // decodeSequentially is true only when the format guarantees that every element arrives in
        // index order. Each index is then read directly, with null as the previous value because
        // nothing has been read yet.
        if (composite.decodeSequentially()) {
            ModelId modelId = (ModelId) composite.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, ModelIdSerializer.INSTANCE, null);
            // Unwraps the ModelId to its id string; a null ModelId leaves model null.
            model = modelId != null ? modelId.id : null;
            messages = (List) composite.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, serializers[1], null);
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            temperature = (Double) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, doubleSerializer, null);
            topP = (Double) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, doubleSerializer, null);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            n = (Integer) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, intSerializer, null);
            stop = (List) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, serializers[5], null);
            maxTokens = (Integer) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, intSerializer, null);
            presencePenalty = (Double) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, doubleSerializer, null);
            frequencyPenalty = (Double) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, doubleSerializer, null);
            logitBias = (Map) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, serializers[9], null);
            user = (String) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, StringSerializer.INSTANCE, null);
            functions = (List) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, serializers[11], null);
            functionCall = (FunctionCallMode) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, FunctionCallModeSerializer.INSTANCE, null);
            responseFormat = (ResponseFormat) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 13, ResponseFormatSerializer.INSTANCE, null);
            tools = (List) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 14, serializers[14], null);
            toolChoice = (ToolChoice) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 15, serializers[15], null);
            seed = (Integer) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 16, intSerializer, null);
            logprobs = (Boolean) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 17, BooleanSerializer.INSTANCE, null);
            topLogprobs = (Integer) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 18, intSerializer, null);
            instanceId = (String) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 19, StringSerializer.INSTANCE, null);
            streamOptions = (ChatStreamOptions) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 20, StreamOptionsSerializer.INSTANCE, null);
            // All 21 elements were read, so all 21 low bits are set: 2^21 − 1 = 2097151.
            mask = 2097151;
        } else {
            boolean reading = true;
            // The mask starts at 0 and every local starts at null, so an element missing from the
            // input stays null and its bit stays clear.
            mask = 0;
            model = null;
            messages = null;
            temperature = null;
            topP = null;
            n = null;
            stop = null;
            maxTokens = null;
            presencePenalty = null;
            frequencyPenalty = null;
            logitBias = null;
            user = null;
            functions = null;
            functionCall = null;
            responseFormat = null;
            tools = null;
            toolChoice = null;
            seed = null;
            logprobs = null;
            topLogprobs = null;
            instanceId = null;
            streamOptions = null;
            while (reading) {
                // The decoder returns the descriptor index of the next element, in whatever order
                // the input holds them, or -1 once the structure has no more elements.
                int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0: {
                        // The current model is rewrapped as a ModelId and passed as the previous
                        // value, so a format that sees the element twice can merge with the first
                        // value. The result is then unwrapped back to its id.
                        ModelId modelId = (ModelId) composite.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, ModelIdSerializer.INSTANCE, model != null ? new ModelId(model) : null);
                        if (modelId != null) {
                            model = modelId.id;
                        } else {
                            model = null;
                        }
                        // Element i sets bit 1 << i: here bit 0, value 1. Case 20, for example,
                        // sets 1 << 20 = 1048576.
                        mask |= 1;
                        break;
                    }
                    case 1:
                        // Each case passes the local's current value as the previous value, so a
                        // repeated key is decoded against the earlier result. messages uses the
                        // non-nullable call because element 1 is declared without getNullable.
                        messages = (List) composite.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, serializers[1], messages);
                        mask |= 2;
                        break;
                    case 2:
                        temperature = (Double) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, DoubleSerializer.INSTANCE, temperature);
                        mask |= 4;
                        break;
                    case 3:
                        topP = (Double) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, DoubleSerializer.INSTANCE, topP);
                        mask |= 8;
                        break;
                    case 4:
                        n = (Integer) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, IntSerializer.INSTANCE, n);
                        mask |= 16;
                        break;
                    case 5:
                        stop = (List) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, serializers[5], stop);
                        mask |= 32;
                        break;
                    case 6:
                        maxTokens = (Integer) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, IntSerializer.INSTANCE, maxTokens);
                        mask |= 64;
                        break;
                    case 7:
                        presencePenalty = (Double) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, DoubleSerializer.INSTANCE, presencePenalty);
                        mask |= 128;
                        break;
                    case 8:
                        frequencyPenalty = (Double) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, DoubleSerializer.INSTANCE, frequencyPenalty);
                        mask |= 256;
                        break;
                    case 9:
                        logitBias = (Map) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, serializers[9], logitBias);
                        mask |= 512;
                        break;
                    case 10:
                        user = (String) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, StringSerializer.INSTANCE, user);
                        mask |= 1024;
                        break;
                    case 11:
                        functions = (List) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, serializers[11], functions);
                        mask |= 2048;
                        break;
                    case 12:
                        functionCall = (FunctionCallMode) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, FunctionCallModeSerializer.INSTANCE, functionCall);
                        mask |= 4096;
                        break;
                    case 13:
                        responseFormat = (ResponseFormat) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 13, ResponseFormatSerializer.INSTANCE, responseFormat);
                        mask |= 8192;
                        break;
                    case 14:
                        tools = (List) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 14, serializers[14], tools);
                        mask |= 16384;
                        break;
                    case 15:
                        toolChoice = (ToolChoice) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 15, serializers[15], toolChoice);
                        mask |= 32768;
                        break;
                    case 16:
                        seed = (Integer) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 16, IntSerializer.INSTANCE, seed);
                        mask |= 65536;
                        break;
                    case 17:
                        logprobs = (Boolean) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 17, BooleanSerializer.INSTANCE, logprobs);
                        mask |= 131072;
                        break;
                    case 18:
                        topLogprobs = (Integer) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 18, IntSerializer.INSTANCE, topLogprobs);
                        mask |= 262144;
                        break;
                    case 19:
                        instanceId = (String) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 19, StringSerializer.INSTANCE, instanceId);
                        mask |= 524288;
                        break;
                    case 20:
                        streamOptions = (ChatStreamOptions) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 20, StreamOptionsSerializer.INSTANCE, streamOptions);
                        mask |= 1048576;
                        break;
                    default:
                        // Any index other than -1 and 0 through 20 raises UnknownFieldException,
                        // which ends decoding without building a request.
                        throw new UnknownFieldException(index);
                }
            }
        }
        // Must run after the last element is read, so the decoder can close the structure and
        // carry on with any enclosing data.
        composite.endStructure(pluginGeneratedSerialDescriptor);
        // The mask tells the constructor which elements the input held. Example: input with only
        // model and messages gives mask 3 (bits 0 and 1), and the other nineteen values are passed
        // as null.
        return new ChatCompletionRequest(mask, model, messages, temperature, topP, n, stop, maxTokens, presencePenalty, frequencyPenalty, logitBias, user, functions, functionCall, responseFormat, tools, toolChoice, seed, logprobs, topLogprobs, instanceId, streamOptions);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The cast fails with ClassCastException for a non-request argument, and
     * checkParameterIsNotNull rejects null before beginStructure, so nothing is written in either
     * case.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ChatCompletionRequest request = (ChatCompletionRequest) obj;
        Intrinsics.checkParameterIsNotNull(request, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        ChatCompletionRequest$Companion companion = ChatCompletionRequest.Companion;
        // Always written, wrapped in a new ModelId so that ModelIdSerializer decides the model's
        // form in the output.
        composite.encodeSerializableElement(serialDescriptor, 0, ModelIdSerializer.INSTANCE, new ModelId(request.model));
        KSerializer[] serializers = ChatCompletionRequest.childSerializers;
        // Always written, with the non-nullable call, because element 1 is required.
        composite.encodeSerializableElement(serialDescriptor, 1, serializers[1], request.messages);
        // Optional elements are written when non-null or when defaults are requested
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || request.temperature != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, request.temperature);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || request.topP != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, request.topP);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || request.n != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, request.n);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || request.stop != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 5, serializers[5], request.stop);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || request.maxTokens != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, request.maxTokens);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || request.presencePenalty != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer.INSTANCE, request.presencePenalty);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || request.frequencyPenalty != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer.INSTANCE, request.frequencyPenalty);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 9) || request.logitBias != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 9, serializers[9], request.logitBias);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 10) || request.user != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, request.user);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 11) || request.functions != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 11, serializers[11], request.functions);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 12) || request.functionCall != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 12, FunctionCallModeSerializer.INSTANCE, request.functionCall);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 13) || request.responseFormat != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 13, ResponseFormatSerializer.INSTANCE, request.responseFormat);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 14) || request.tools != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 14, serializers[14], request.tools);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 15) || request.toolChoice != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 15, serializers[15], request.toolChoice);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 16) || request.seed != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 16, IntSerializer.INSTANCE, request.seed);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 17) || request.logprobs != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 17, BooleanSerializer.INSTANCE, request.logprobs);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 18) || request.topLogprobs != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 18, IntSerializer.INSTANCE, request.topLogprobs);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 19) || request.instanceId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, request.instanceId);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 20) || request.streamOptions != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 20, StreamOptionsSerializer.INSTANCE, request.streamOptions);
        }
        // Closes the structure opened by beginStructure; every element write has to come before
        // this call.
        composite.endStructure(serialDescriptor);
    }

    /**
     * Returns the shared empty array because the request type has no type parameters to serialize.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // Created first because the descriptor constructor takes it as its owning serializer.
        ChatCompletionRequestSerializer chatCompletionRequestSerializer = new ChatCompletionRequestSerializer();
        INSTANCE = chatCompletionRequestSerializer;
        // Takes the class's serial name and 21 element slots; the addElement calls below fill
        // exactly those slots in index order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.chat.ChatCompletionRequest", chatCompletionRequestSerializer, 21);
        // The second argument marks optionality. model and messages are required (false) and every
        // later element is optional (true), which matches serialize always writing only the first
        // two.
        pluginGeneratedSerialDescriptor.addElement("model", false);
        pluginGeneratedSerialDescriptor.addElement("messages", false);
        // Serial names are snake_case (top_p, max_tokens and so on) while the Java fields are
        // camelCase; the serial name is the key that named formats read and write.
        pluginGeneratedSerialDescriptor.addElement("temperature", true);
        pluginGeneratedSerialDescriptor.addElement("top_p", true);
        pluginGeneratedSerialDescriptor.addElement("n", true);
        pluginGeneratedSerialDescriptor.addElement("stop", true);
        pluginGeneratedSerialDescriptor.addElement("max_tokens", true);
        pluginGeneratedSerialDescriptor.addElement("presence_penalty", true);
        pluginGeneratedSerialDescriptor.addElement("frequency_penalty", true);
        pluginGeneratedSerialDescriptor.addElement("logit_bias", true);
        pluginGeneratedSerialDescriptor.addElement("user", true);
        pluginGeneratedSerialDescriptor.addElement("functions", true);
        pluginGeneratedSerialDescriptor.addElement("function_call", true);
        pluginGeneratedSerialDescriptor.addElement("response_format", true);
        pluginGeneratedSerialDescriptor.addElement("tools", true);
        pluginGeneratedSerialDescriptor.addElement("tool_choice", true);
        pluginGeneratedSerialDescriptor.addElement("seed", true);
        pluginGeneratedSerialDescriptor.addElement("logprobs", true);
        pluginGeneratedSerialDescriptor.addElement("top_logprobs", true);
        pluginGeneratedSerialDescriptor.addElement("instance_id", true);
        pluginGeneratedSerialDescriptor.addElement("stream_options", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
