/*
 * Converts NEpochs to and from a JSON primitive. Decoding needs a JsonDecoder and a primitive
 * element: the string "auto" maps to NEpochs.b, and other content must parse as a long within Int
 * range before being wrapped in NEpochsValue. Encoding writes the held value as a string or an
 * int.
 */
package unnamed

import com.aallam.openai.api.finetuning.Hyperparameters.NEpochs
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive

internal class NEpochsSerializer : KSerializer<NEpochs> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("n_epochs", *emptyArray(), builderAction = ConfigBlockAction(9) as ClassSerialDescriptorBuilder.() -> Unit)

    override fun deserialize(decoder: Decoder): NEpochs {
        val jsonElement = (decoder as JsonDecoder).decodeJsonElement()
        val primitive = jsonElement as JsonPrimitive

        if (primitive.isString && primitive.content == "auto") return NEpochs.b

        val formatter = JsonUtils.defaultInstance
        val parsed = try {
            LongParser(primitive.content).parse()
        } catch (e: NumberParseException) {
            null
        }
        // For example, 5 is accepted, while 3000000000 parses as a long but exceeds Int range, so
        // decoding fails with an error.
        val int = if (parsed != null && parsed in Int.MIN_VALUE..Int.MAX_VALUE)
            JsonUtils.toInt(primitive)
        else error("unsupported n_epochs format: $primitive")
        return NEpochsValue(int)
    }

    override fun serialize(encoder: Encoder, value: NEpochs) {
        // Values that are neither String nor Int are written as nothing.
        when (val v = value.value) {
            is String -> encoder.encodeString(v)
            is Int -> encoder.encodeInt(v)
        }
    }
}
