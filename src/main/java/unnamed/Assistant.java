/*
 * Holds one assistant object as the OpenAI API returns it, built by kotlinx serialization's
 * decoding constructor from a bitmask of the fields present. Optional fields missing from the
 * input are stored as null. A missing required field makes the constructor throw before any field
 * is set. equals, hashCode and toString cover all twelve fields; nulls hash to 0, and toString
 * shows the id wrapped as AssistantId and the model through ModelId.format.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import com.aallam.openai.api.assistant.Assistant$Companion;

/**
 * An assistant of the OpenAI API: id (a), creation time (b), name (c), description (d), model (e),
 * instructions (f), tools (g), tool resources (h), metadata (i), temperature (j), top_p (k) and
 * response format (l).
 */
@Serializable
public final class Assistant {
    public static final Assistant$Companion Companion = new Assistant$Companion();
    /** The serializers of the tools list and the metadata map, by element index (null for the others). */
    public static final KSerializer[] m = {null, null, null, null, null, null, AssistantRequest.$childSerializers[4], null,
            new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), null, null, null};

    public final String a;
    public final long b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final List g;
    public final ToolResources h;
    public final Map i;
    public final Double j;
    public final Double k;
    public final ResponseFormat l;

    /** The decoded form: id, created_at, model, tools and metadata (bits 0, 1, 4, 6, 8) are required. */
    public Assistant(int seen, String id, long createdAt, String name, String description, String model, String instructions,
              List tools, ToolResources toolResources, Map metadata, Double temperature, Double topP,
              ResponseFormat responseFormat) {
        // 339 is 1 + 2 + 16 + 64 + 256. If any of those bits is clear, the missing-field exception
        // is thrown with the mask and the descriptor so it can name what is absent.
        if ((seen & 339) != 339) {
            PluginExceptionsKt.throwMissingFieldException(seen, 339, AssistantSerializer.descriptor);
        }
        this.a = id;
        this.b = createdAt;
        // Each optional field keeps its argument only when its bit is set. With seen 343 (339 plus
        // 4) the name is kept, while description, instructions and the rest stay null.
        this.c = (seen & 4) == 0 ? null : name;
        this.d = (seen & 8) == 0 ? null : description;
        this.e = model;
        this.f = (seen & 32) == 0 ? null : instructions;
        this.g = tools;
        this.h = (seen & 128) == 0 ? null : toolResources;
        this.i = metadata;
        this.j = (seen & 512) == 0 ? null : temperature;
        this.k = (seen & 1024) == 0 ? null : topP;
        this.l = (seen & 2048) == 0 ? null : responseFormat;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Assistant)) {
            return false;
        }
        Assistant o = (Assistant) other;
        // Fields are compared in declaration order: the creation time by value, every other field
        // with null-tolerant equality.
        return Intrinsics.areEqual(a, o.a) && b == o.b && Intrinsics.areEqual(c, o.c) && Intrinsics.areEqual(d, o.d)
                && Intrinsics.areEqual(e, o.e) && Intrinsics.areEqual(f, o.f) && Intrinsics.areEqual(g, o.g)
                && Intrinsics.areEqual(h, o.h) && Intrinsics.areEqual(i, o.i) && Intrinsics.areEqual(j, o.j)
                && Intrinsics.areEqual(k, o.k) && Intrinsics.areEqual(l, o.l);
    }

    @Override
    public int hashCode() {
        // The id, model, tools and metadata are hashed directly, and each optional field adds 0
        // when null, so objects equal under equals get equal hashes.
        int result = a.hashCode();
        result = result * 31 + Long.hashCode(b);
        result = result * 31 + (c == null ? 0 : c.hashCode());
        result = result * 31 + (d == null ? 0 : d.hashCode());
        result = result * 31 + e.hashCode();
        result = result * 31 + (f == null ? 0 : f.hashCode());
        result = result * 31 + g.hashCode();
        result = result * 31 + (h == null ? 0 : h.hashCode());
        result = result * 31 + i.hashCode();
        result = result * 31 + (j == null ? 0 : j.hashCode());
        result = result * 31 + (k == null ? 0 : k.hashCode());
        return result * 31 + (l == null ? 0 : l.hashCode());
    }

    @Override
    public String toString() {
        return "Assistant(id=AssistantId(id=" + a + "), createdAt=" + b + ", name=" + c + ", description=" + d
                + ", model=" + ModelId.format(e) + ", instructions=" + f + ", tools=" + g + ", toolResources=" + h
                + ", metadata=" + i + ", temperature=" + j + ", topP=" + k + ", responseFormat=" + l + ")";
    }
}
