/*
 * Serializable value holding one batch request's output: a required id and customId, and an
 * optional response and error. The constructor takes a bit mask that records which fields were
 * present when decoding. Missing required fields make it throw, and absent optional fields are
 * stored as null. equals, hashCode and toString compare and print all four fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.aallam.openai.api.batch.RequestOutput$Companion;

@Serializable
public final class BatchRequestOutput {

	public static final RequestOutput$Companion Companion = new RequestOutput$Companion();

	public final String id;
	public final String customId;
	public final ResponseOutput response;
	public final ErrorDetail error;

	public BatchRequestOutput(
			int bitMask,
			String id,
			String customId,
			ResponseOutput response,
			ErrorDetail error) {
		// id and customId must both be present
		if (3 != (bitMask & 0x3)) {
			// throwMissingFieldException compares bitMask against the required mask 3 to report
			// the missing fields and throws, so the throw null after it is never reached. Example:
			// bitMask 0x1 gives 0x1 & 0x3 = 1, not 3, so customId is reported missing.
			PluginExceptionsKt.throwMissingFieldException(bitMask, 3, RequestOutputSerializer.descriptor);
			throw null;
		}
		this.id = id;
		this.customId = customId;

		// Bit 0x4 marks response as present and bit 0x8 marks error. A cleared bit stores null
		// whatever argument was passed. Example: bitMask 0xB (binary 1011) keeps error but stores
		// a null response.
		if ((bitMask & 0x4) == 0x0) {
			this.response = null;
		}
		else {
			this.response = response;
		}

		if ((bitMask & 0x8) == 0x0) {
			this.error = null;
		}
		else {
			this.error = error;
		}
	}

	@Override
	public boolean equals(
			Object other) {
		if (this != other) {
			if (!(other instanceof BatchRequestOutput)) {
				return false;
			}

			BatchRequestOutput output = (BatchRequestOutput) other;
			if (!Intrinsics.areEqual(this.id, output.id)) {
				return false;
			}

			if (!Intrinsics.areEqual(this.customId, output.customId)) {
				return false;
			}

			if (!Intrinsics.areEqual(this.response, output.response)) {
				return false;
			}

			if (!Intrinsics.areEqual(this.error, output.error)) {
				return false;
			} return true;
		} return true;
	}

	@Override
	public int hashCode() {
		// id is dereferenced directly, while a null response or error adds 0 to the hash, matching
		// equals, which accepts null for those fields.
		int result = ErrorUtil.combine(this.id.hashCode() * 31, 31, this.customId);
		ResponseOutput response = this.response;
		result = (result + (response == null ? 0 : response.hashCode())) * 31;
		ErrorDetail error = this.error;
		return result + (error != null ? error.hashCode() : 0);
	}

	@Override
	public String toString() {
		return StringHelpers.builderOf("RequestOutput(id=", IdWrapper.format(this.id), ", customId=", CustomId.format(this.customId), ", response=").append(this.response).append(", error=").append(this.error).append(")").toString();
	}

}
