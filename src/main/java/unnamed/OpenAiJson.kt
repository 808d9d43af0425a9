package unnamed

import kotlinx.serialization.json.Json

/** The JSON format of the OpenAI API: answers may carry keys the models don't know. */
val openAiJson: Json = Json {
    isLenient = true
    ignoreUnknownKeys = true
}
