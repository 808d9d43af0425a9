/*
 * Holds one batch as decoded from JSON: a required id, endpoint and errors page, and sixteen
 * optional fields that stay null when absent. The decoding constructor takes a seen mask and
 * rejects input that lacks any required element. It also nulls each optional argument whose bit is
 * unset. Equality, hashing and toString all cover the same nineteen fields in declaration order.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

import com.aallam.openai.api.batch.Batch$Companion;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A batch of API requests: its id, endpoint, errors, files, status, timestamps, request counts and metadata.
 */
@Serializable
public final class Batch {
    public static final Batch$Companion Companion = new Batch$Companion();
    /** The serializers of the errors page and the metadata map, by element index (null for the others). */
    public static final KSerializer[] SERIALIZERS = {null, null, BatchErrorsSerializer.INSTANCE, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)};

    /**
     * Element 0, bit 1; required, stored as given.
     */
    public final String id;
    public final String endpoint;
    /**
     * Element 2, bit 4; required, and written with BatchErrorsSerializer as SERIALIZERS[2] lists.
     */
    public final BatchErrors errors;
    /**
     * Elements 3 to 7 (bits 8 to 128) are optional strings, null when not read.
     */
    public final String inputFileId;
    public final String completionWindow;
    public final String status;
    public final String outputFileId;
    public final String errorFileId;
    /**
     * Timestamps are elements 8 to 16 (bits 256 to 65536); each is null when its element was not
     * read, since there is no other default.
     */
    public final Long createdAt;
    public final Long inProgressAt;
    public final Long expiresAt;
    public final Long finalizingAt;
    public final Long completedAt;
    public final Long failedAt;
    public final Long expiredAt;
    public final Long cancellingAt;
    public final Long cancelledAt;
    public final RequestCounts requestCounts;
    /**
     * Element 18, bit 262144 (1 << 18); a string-to-string map, per the last SERIALIZERS entry.
     */
    public final Map metadata;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public Batch(int seen, String id, String endpoint, BatchErrors errors, String inputFileId, String completionWindow, String status, String outputFileId, String errorFileId, Long createdAt, Long inProgressAt, Long expiresAt, Long finalizingAt, Long completedAt, Long failedAt, Long expiredAt, Long cancellingAt, Long cancelledAt, RequestCounts requestCounts, Map metadata) {
        // Mask 7 is bits 0 to 2, so id, endpoint and errors must all be read; for seen = 11 (bits
        // 0, 1, 3) bit 2 is missing and a missing-field exception is thrown before any field is
        // set.
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, BatchSerializer.descriptor);
        }
        this.id = id;
        this.endpoint = endpoint;
        this.errors = errors;
        // With seen = 15 inputFileId is kept; with seen = 7 it becomes null even if the decoder
        // passed a value.
        this.inputFileId = (seen & 8) == 0 ? null : inputFileId;
        this.completionWindow = (seen & 16) == 0 ? null : completionWindow;
        this.status = (seen & 32) == 0 ? null : status;
        this.outputFileId = (seen & 64) == 0 ? null : outputFileId;
        this.errorFileId = (seen & 128) == 0 ? null : errorFileId;
        this.createdAt = (seen & 256) == 0 ? null : createdAt;
        this.inProgressAt = (seen & 512) == 0 ? null : inProgressAt;
        this.expiresAt = (seen & 1024) == 0 ? null : expiresAt;
        this.finalizingAt = (seen & 2048) == 0 ? null : finalizingAt;
        this.completedAt = (seen & 4096) == 0 ? null : completedAt;
        this.failedAt = (seen & 8192) == 0 ? null : failedAt;
        this.expiredAt = (seen & 16384) == 0 ? null : expiredAt;
        this.cancellingAt = (seen & 32768) == 0 ? null : cancellingAt;
        this.cancelledAt = (seen & 65536) == 0 ? null : cancelledAt;
        this.requestCounts = (seen & 131072) == 0 ? null : requestCounts;
        this.metadata = (seen & 262144) == 0 ? null : metadata;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns early, before the nineteen comparisons.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Batch)) {
            return false;
        }
        Batch o = (Batch) other;
        // Intrinsics.areEqual is null-safe, so two absent values match; the errors page and
        // metadata map compare by their own equals.
        return Intrinsics.areEqual(id, o.id) && Intrinsics.areEqual(endpoint, o.endpoint) && Intrinsics.areEqual(errors, o.errors) && Intrinsics.areEqual(inputFileId, o.inputFileId) && Intrinsics.areEqual(completionWindow, o.completionWindow) && Intrinsics.areEqual(status, o.status) && Intrinsics.areEqual(outputFileId, o.outputFileId) && Intrinsics.areEqual(errorFileId, o.errorFileId) && Intrinsics.areEqual(createdAt, o.createdAt) && Intrinsics.areEqual(inProgressAt, o.inProgressAt) && Intrinsics.areEqual(expiresAt, o.expiresAt) && Intrinsics.areEqual(finalizingAt, o.finalizingAt) && Intrinsics.areEqual(completedAt, o.completedAt) && Intrinsics.areEqual(failedAt, o.failedAt) && Intrinsics.areEqual(expiredAt, o.expiredAt) && Intrinsics.areEqual(cancellingAt, o.cancellingAt) && Intrinsics.areEqual(cancelledAt, o.cancelledAt) && Intrinsics.areEqual(requestCounts, o.requestCounts) && Intrinsics.areEqual(metadata, o.metadata);
    }

    @Override
    public int hashCode() {
        // Starts at 0 and folds each field as result * 31 + hash, with null counting as 0, in the
        // order equals compares them, so equal batches hash alike; int overflow just wraps. A
        // batch with every field null hashes to 0.
        int result = 0;
        result = result * 31 + (id == null ? 0 : id.hashCode());
        result = result * 31 + (endpoint == null ? 0 : endpoint.hashCode());
        result = result * 31 + (errors == null ? 0 : errors.hashCode());
        result = result * 31 + (inputFileId == null ? 0 : inputFileId.hashCode());
        result = result * 31 + (completionWindow == null ? 0 : completionWindow.hashCode());
        result = result * 31 + (status == null ? 0 : status.hashCode());
        result = result * 31 + (outputFileId == null ? 0 : outputFileId.hashCode());
        result = result * 31 + (errorFileId == null ? 0 : errorFileId.hashCode());
        result = result * 31 + (createdAt == null ? 0 : createdAt.hashCode());
        result = result * 31 + (inProgressAt == null ? 0 : inProgressAt.hashCode());
        result = result * 31 + (expiresAt == null ? 0 : expiresAt.hashCode());
        result = result * 31 + (finalizingAt == null ? 0 : finalizingAt.hashCode());
        result = result * 31 + (completedAt == null ? 0 : completedAt.hashCode());
        result = result * 31 + (failedAt == null ? 0 : failedAt.hashCode());
        result = result * 31 + (expiredAt == null ? 0 : expiredAt.hashCode());
        result = result * 31 + (cancellingAt == null ? 0 : cancellingAt.hashCode());
        result = result * 31 + (cancelledAt == null ? 0 : cancelledAt.hashCode());
        result = result * 31 + (requestCounts == null ? 0 : requestCounts.hashCode());
        result = result * 31 + (metadata == null ? 0 : metadata.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Every field is printed in declaration order, with absent ones shown as null.
        return "Batch(" + "id=" + id + ", " + "endpoint=" + endpoint + ", " + "errors=" + errors + ", " + "inputFileId=" + inputFileId + ", " + "completionWindow=" + completionWindow + ", " + "status=" + status + ", " + "outputFileId=" + outputFileId + ", " + "errorFileId=" + errorFileId + ", " + "createdAt=" + createdAt + ", " + "inProgressAt=" + inProgressAt + ", " + "expiresAt=" + expiresAt + ", " + "finalizingAt=" + finalizingAt + ", " + "completedAt=" + completedAt + ", " + "failedAt=" + failedAt + ", " + "expiredAt=" + expiredAt + ", " + "cancellingAt=" + cancellingAt + ", " + "cancelledAt=" + cancelledAt + ", " + "requestCounts=" + requestCounts + ", " + "metadata=" + metadata + ")";
    }
}
