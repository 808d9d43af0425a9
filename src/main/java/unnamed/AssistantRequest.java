/*
 * Holds the ten optional fields of an assistant request and is marked for kotlinx.serialization.
 * The constructor takes a presence bit mask, and every field whose bit is clear becomes null. The
 * static serializer table supplies the child serializers that the list and map fields need.
 * equals, hashCode and toString cover all ten fields, and toString prints the model through
 * ModelId.format.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

import com.aallam.openai.api.assistant.AssistantRequest$Companion;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

@Serializable
public final class AssistantRequest {
    public final String description;
    public final String instructions;
    public final Map metadata;
    public final String model;
    public final String name;
    public final ResponseFormat responseFormat;
    public final Double temperature;
    public final Double topP;
    public final ToolResources toolResources;
    public final List tools;

    /**
     * The slots follow the bit order model, name, description, instructions, tools, toolResources,
     * metadata, temperature, topP, responseFormat, and only the two collection slots hold
     * serializers. tools is a list of the sealed AssistantTool type: code_interpreter and
     * file_search serialize as named singleton objects, and function tools go through
     * FunctionToolSerializer. metadata is a map from string to string.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, new ArrayListSerializer(new SealedClassSerializer("com.aallam.openai.api.assistant.AssistantTool", Reflection.getOrCreateKotlinClass(AssistantTool.class), new KClass[]{Reflection.getOrCreateKotlinClass(CodeInterpreterObject.class), Reflection.getOrCreateKotlinClass(FileSearch.class), Reflection.getOrCreateKotlinClass(FunctionToolObject.class)}, new KSerializer[]{new ObjectSerializer("code_interpreter", CodeInterpreterObject.INSTANCE, new Annotation[0]), new ObjectSerializer("file_search", FileSearch.INSTANCE, new Annotation[0]), FunctionToolSerializer.INSTANCE}, new Annotation[0])), null, new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), null, null, null};
    public static final AssistantRequest$Companion Companion = new AssistantRequest$Companion();

    /**
     * Bit values 1, 2, 4 and 8 keep model, name, description and instructions; 16 keeps tools, 32
     * toolResources, 64 metadata, 128 temperature, 256 topP and 512 responseFormat. For example, a
     * mask of 129 (1 + 128) keeps only model and temperature, and the other eight fields become
     * null even when values were passed for them.
     */
    public AssistantRequest(int i, String str, String str2, String str3, String str4, List list, ToolResources toolResources, Map map, Double d, Double d2, ResponseFormat responseFormat) {
        if ((i & 1) == 0) {
            this.model = null;
        } else {
            this.model = str;
        }
        if ((i & 2) == 0) {
            this.name = null;
        } else {
            this.name = str2;
        }
        if ((i & 4) == 0) {
            this.description = null;
        } else {
            this.description = str3;
        }
        if ((i & 8) == 0) {
            this.instructions = null;
        } else {
            this.instructions = str4;
        }
        if ((i & 16) == 0) {
            this.tools = null;
        } else {
            this.tools = list;
        }
        if ((i & 32) == 0) {
            this.toolResources = null;
        } else {
            this.toolResources = toolResources;
        }
        if ((i & 64) == 0) {
            this.metadata = null;
        } else {
            this.metadata = map;
        }
        if ((i & 128) == 0) {
            this.temperature = null;
        } else {
            this.temperature = d;
        }
        if ((i & 256) == 0) {
            this.topP = null;
        } else {
            this.topP = d2;
        }
        if ((i & 512) == 0) {
            this.responseFormat = null;
        } else {
            this.responseFormat = responseFormat;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssistantRequest)) {
            return false;
        }
        AssistantRequest assistantRequest = (AssistantRequest) obj;
        // Every field uses null-aware comparison, so two requests whose fields are null in the
        // same places and equal elsewhere are equal.
        if (!Intrinsics.areEqual(this.model, assistantRequest.model) || !Intrinsics.areEqual(this.name, assistantRequest.name) || !Intrinsics.areEqual(this.description, assistantRequest.description) || !Intrinsics.areEqual(this.instructions, assistantRequest.instructions) || !Intrinsics.areEqual(this.tools, assistantRequest.tools) || !Intrinsics.areEqual(this.toolResources, assistantRequest.toolResources) || !Intrinsics.areEqual(this.metadata, assistantRequest.metadata) || !Intrinsics.areEqual(this.temperature, assistantRequest.temperature) || !Intrinsics.areEqual(this.topP, assistantRequest.topP) || !Intrinsics.areEqual(this.responseFormat, assistantRequest.responseFormat)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.model;
        // Folds the fields in bit order with multiplier 31, and a null field adds 0, so a request
        // with all fields null hashes to 0. Keep this order and field set in step with equals.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.description;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.instructions;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        List list = this.tools;
        int hashCode5 = (hashCode4 + (list == null ? 0 : list.hashCode())) * 31;
        ToolResources toolResources = this.toolResources;
        int hashCode6 = (hashCode5 + (toolResources == null ? 0 : toolResources.hashCode())) * 31;
        Map map = this.metadata;
        int hashCode7 = (hashCode6 + (map == null ? 0 : map.hashCode())) * 31;
        Double d = this.temperature;
        int hashCode8 = (hashCode7 + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.topP;
        int hashCode9 = (hashCode8 + (d2 == null ? 0 : d2.hashCode())) * 31;
        ResponseFormat responseFormat = this.responseFormat;
        return hashCode9 + (responseFormat != null ? responseFormat.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.model;
        if (str != null) {
            // A null model is printed as null; only a present model is formatted.
            str = ModelId.format(str);
        }
        StringBuilder sb = new StringBuilder("AssistantRequest(model=");
        sb.append(str);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", instructions=");
        sb.append(this.instructions);
        sb.append(", tools=");
        sb.append(this.tools);
        sb.append(", toolResources=");
        sb.append(this.toolResources);
        sb.append(", metadata=");
        sb.append(this.metadata);
        sb.append(", temperature=");
        sb.append(this.temperature);
        sb.append(", topP=");
        sb.append(this.topP);
        sb.append(", responseFormat=");
        sb.append(this.responseFormat);
        sb.append(")");
        return sb.toString();
    }
}
