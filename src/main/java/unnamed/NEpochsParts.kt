package unnamed

import com.aallam.openai.api.finetuning.Hyperparameters
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int

/** A fine-tuning job's number of epochs given as a number. */
class NEpochsValue(override val value: Int) : Hyperparameters.NEpochs

/** The JSON helpers NEpochsSerializer calls: the default format and a primitive's Int. */
object JsonUtils {
    @JvmField
    val defaultInstance: Json = Json

    @JvmStatic
    fun toInt(primitive: JsonPrimitive): Int = primitive.int
}

/** Parses a whole text as a Long (NumberParseException when it is none). */
class LongParser(private val text: String) {
    fun parse(): Long = text.toLong()
}

typealias NumberParseException = NumberFormatException
