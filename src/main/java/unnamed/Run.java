/*
 * Holds one decoded run as immutable fields. The serialization constructor takes a bit mask of the
 * fields that were read, rejects the object when a required field is absent, and nulls each
 * optional field whose bit is clear. equals, hashCode and toString then work over all 22 fields in
 * the same a to v order.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import com.aallam.openai.api.run.Run$Companion;

/**
 * A run of an assistant on a thread: id (a), creation time (b), thread (c), assistant (d), status (e),
 * required action (f), last error (g), the times it expires, started, was cancelled, failed and
 * completed (h..l), model (m), instructions (n), tools (o), file ids (p), metadata (q), usage (r),
 * temperature (s), top_p (t), and the prompt and completion token limits (u, v).
 */
@Serializable
public final class Run {
    public static final Run$Companion Companion = new Run$Companion();
    /** The serializers of the required action, tools, file ids and metadata, by element index (null for the others). */
    public static final KSerializer[] w = {null, null, null, null, null,
            new SealedClassSerializer("com.aallam.openai.api.run.RequiredAction", Reflection.getOrCreateKotlinClass(RequiredActionPayload.class),
                    new KClass[]{Reflection.getOrCreateKotlinClass(SubmitToolOutputsRequiredAction.class)},
                    new KSerializer[]{SubmitToolOutputsSerializer.INSTANCE}, new Annotation[0]),
            null, null, null, null, null, null, null, null, AssistantRequest.$childSerializers[4],
            new ArrayListSerializer(FileIdSerializer.INSTANCE), new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE),
            null, null, null, null, null};

    /**
     * Fields a to v follow element indexes 0 to 21, which the seen mask's bits refer to: bit n set
     * means element n was read.
     */
    public final String a;
    /**
     * b is the only primitive field; being required, it never needs a null default.
     */
    public final int b;
    public final String c;
    public final String d;
    public final String e;
    public final RequiredActionPayload f;
    public final LastError g;
    /**
     * The five time fields h to l are boxed, so an unset one is null, unlike b.
     */
    public final Integer h;
    public final Integer i;
    public final Integer j;
    public final Integer k;
    public final Integer l;
    public final String m;
    public final String n;
    public final List o;
    public final List p;
    public final Map q;
    public final Usage r;
    public final Double s;
    public final Double t;
    public final Integer u;
    public final Integer v;

    /** The decoded form: id, created_at, thread_id, assistant_id, status and model (bits 0-4 and 12) are required. */
    public Run(int seen, String id, int createdAt, String threadId, String assistantId, String status,
               RequiredActionPayload requiredAction, LastError lastError, Integer expiresAt, Integer startedAt,
               Integer cancelledAt, Integer failedAt, Integer completedAt, String model, String instructions, List tools,
               List fileIds, Map metadata, Usage usage, Double temperature, Double topP, Integer maxPromptTokens,
               Integer maxCompletionTokens) {
        // 4127 is bits 0 to 4 plus bit 12 (31 + 4096): id, created time, thread, assistant, status
        // and model. If any of these is clear, the plugin helper throws and names the missing
        // fields from the descriptor.
        if ((seen & 4127) != 4127) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4127, RunSerializer.descriptor);
        }
        this.a = id;
        this.b = createdAt;
        this.c = threadId;
        this.d = assistantId;
        this.e = status;
        // Each optional field keeps its argument only when its bit is set; for example, required
        // action is bit 5 (32). A clear bit stores null whatever value was passed.
        this.f = (seen & 32) == 0 ? null : requiredAction;
        this.g = (seen & 64) == 0 ? null : lastError;
        this.h = (seen & 128) == 0 ? null : expiresAt;
        this.i = (seen & 256) == 0 ? null : startedAt;
        this.j = (seen & 512) == 0 ? null : cancelledAt;
        this.k = (seen & 1024) == 0 ? null : failedAt;
        this.l = (seen & 2048) == 0 ? null : completedAt;
        // Model is bit 12, already checked as required, so it is stored without a test.
        this.m = model;
        // Bits 13 to 21 continue the pattern, from instructions at 8192 to max completion tokens
        // at 2097152.
        this.n = (seen & 8192) == 0 ? null : instructions;
        this.o = (seen & 16384) == 0 ? null : tools;
        this.p = (seen & 32768) == 0 ? null : fileIds;
        this.q = (seen & 65536) == 0 ? null : metadata;
        this.r = (seen & 131072) == 0 ? null : usage;
        this.s = (seen & 262144) == 0 ? null : temperature;
        this.t = (seen & 524288) == 0 ? null : topP;
        this.u = (seen & 1048576) == 0 ? null : maxPromptTokens;
        this.v = (seen & 2097152) == 0 ? null : maxCompletionTokens;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns early, before 22 fields are compared.
        if (this == other) {
            return true;
        }
        // A non-Run, including null, is unequal.
        if (!(other instanceof Run)) {
            return false;
        }
        Run x = (Run) other;
        // Every field takes part, and areEqual treats two nulls as equal, so two runs that both
        // lack an optional field can still be equal.
        return Intrinsics.areEqual(a, x.a) && b == x.b && Intrinsics.areEqual(c, x.c) && Intrinsics.areEqual(d, x.d)
                && Intrinsics.areEqual(e, x.e) && Intrinsics.areEqual(f, x.f) && Intrinsics.areEqual(g, x.g)
                && Intrinsics.areEqual(h, x.h) && Intrinsics.areEqual(i, x.i) && Intrinsics.areEqual(j, x.j)
                && Intrinsics.areEqual(k, x.k) && Intrinsics.areEqual(l, x.l) && Intrinsics.areEqual(m, x.m)
                && Intrinsics.areEqual(n, x.n) && Intrinsics.areEqual(o, x.o) && Intrinsics.areEqual(p, x.p)
                && Intrinsics.areEqual(q, x.q) && Intrinsics.areEqual(r, x.r) && Intrinsics.areEqual(s, x.s)
                && Intrinsics.areEqual(t, x.t) && Intrinsics.areEqual(u, x.u) && Intrinsics.areEqual(v, x.v);
    }

    @Override
    public int hashCode() {
        // b is boxed into the array. The hash starts at 0 and folds in each field as result * 31 +
        // hash, with a null counting as 0.
        Object[] values = {a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v};
        int result = 0;
        for (Object value : values) {
            result = result * 31 + (value == null ? 0 : value.hashCode());
        }
        return result;
    }

    @Override
    public String toString() {
        // Ids and status print wrapped as RunId, ThreadId, AssistantId and Status, and the model
        // goes through ModelId.format; the other fields print as they are.
        return "Run(id=RunId(id=" + a + "), createdAt=" + b + ", threadId=ThreadId(id=" + c + "), assistantId=AssistantId(id="
                + d + "), status=Status(value=" + e + "), requiredAction=" + f + ", lastError=" + g + ", expiresAt=" + h
                + ", startedAt=" + i + ", cancelledAt=" + j + ", failedAt=" + k + ", completedAt=" + l + ", model="
                + ModelId.format(m) + ", instructions=" + n + ", tools=" + o + ", fileIds=" + p + ", metadata=" + q
                + ", usage=" + r + ", temperature=" + s + ", topP=" + t + ", maxPromptTokens=" + u
                + ", maxCompletionTokens=" + v + ")";
    }
}
