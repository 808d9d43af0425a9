package unnamed

import com.aallam.openai.client.OpenAI

/**
 * The app's access to the OpenAI API: the client, the chat model and the system message of the
 * summary requests. The API's base URL, key and model are settings (system properties), so a run
 * or a test can point the client at a local server.
 */
class OpenAiRepository(
    baseUrl: String = System.getProperty(BASE_URL_SETTING) ?: DEFAULT_BASE_URL,
    apiKey: String = System.getProperty(API_KEY_SETTING).orEmpty(),
    val model: String = System.getProperty(MODEL_SETTING) ?: DEFAULT_MODEL,
) {
    val api: OpenAI = OpenAI(apiKey, baseUrl, openAiJson)

    val systemMessage: String =
        "You are a literary assistant who writes faithful, well-structured summaries of books."

    companion object {
        const val BASE_URL_SETTING = "openai.base.url"
        const val API_KEY_SETTING = "openai.api.key"
        const val MODEL_SETTING = "openai.model"
        const val DEFAULT_BASE_URL = "https://api.openai.com/v1/"
        const val DEFAULT_MODEL = "gpt-4o-mini"
    }
}
