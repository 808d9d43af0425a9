package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A fine-tuning job's id ("ftjob-..."). Written as a bare string. */
data class IdString(@JvmField val value: String)

/** The id of the organization that owns a fine-tuning job. Written as a bare string. */
data class OrgIdString(@JvmField val value: String)

object IdStringSerializer : KSerializer<IdString> {
    override val descriptor = PrimitiveSerialDescriptor("com.aallam.openai.api.finetuning.FineTuningId", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: IdString) = encoder.encodeString(value.value)

    override fun deserialize(decoder: Decoder) = IdString(decoder.decodeString())
}

object OrgIdStringSerializer : KSerializer<OrgIdString> {
    override val descriptor = PrimitiveSerialDescriptor("com.aallam.openai.api.core.OrganizationId", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: OrgIdString) = encoder.encodeString(value.value)

    override fun deserialize(decoder: Decoder) = OrgIdString(decoder.decodeString())
}

/** Why a fine-tuning job failed: a machine-readable code, a message and the parameter at fault, if any. */
@Serializable
data class JobError(val code: String, val message: String, val param: String? = null)

object JobErrorSerializer : KSerializer<JobError> by JobError.serializer()
