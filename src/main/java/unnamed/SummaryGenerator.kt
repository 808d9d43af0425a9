/*
 * Provides a book summary for a key, reading a stored one from the "summary" collection and
 * otherwise streaming a new one from a chat-completion endpoint. flow reads the stored document
 * once and falls back to fetchFromNetwork, which builds a streaming POST request from the item's
 * title, creator and language. The streamed reply is parsed line by line into text chunks and
 * joined into a growing summary. Each partial text is saved and emitted as a Summary.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.accept
import io.ktor.client.request.headers
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import io.ktor.utils.io.readUTF8Line
import com.kafka.data.entities.Summary
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.yield
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class SummaryGenerator @Inject constructor(
    private val summaryRepository: SummaryRepository,
    private val apiClient: PreferencesStore,
    private val openAiRepository: OpenAiRepository,
    private val dispatchers: CoroutineDispatchers,
) : KafkaModel<String, Summary>(1) {
    /**
     * A blank stored summary counts as missing and is generated again. Only the document as it is
     * when the flow starts is read: the generation's own saves must not replace it mid-stream.
     */
    override fun flow(key: String): Flow<Summary> {
        val x = summaryRepository.firestoreGraph.firestore.store
        val y = x.collection("summary")
        val z = CollectionWrapper(y)
        z.prepare()
        // Only the first snapshot is taken, so at most one value reaches flatMapLatest and each
        // collection starts at most one network generation.
        val document = z.document(key)

        // Use the stored summary if there is one, otherwise generate it
        return document.snapshots(includeMetadataChanges = false)
            .take(1)
            .map { snapshot -> snapshot.toSummary() }
            .map { summary -> summary?.takeUnless { it.content.isBlank() } }
            .flatMapLatest { summary ->
                if (summary == null) fetchFromNetwork(key) else flowOf(summary)
            }
            .flowOn(dispatchers.io)
    }

    /**
     * The item detail is fetched when this function is called, but the request itself is sent only
     * when the returned flow is collected.
     */
    suspend fun fetchFromNetwork(key: String): Flow<Summary> {
        val itemDetail = apiClient.getItemDetail(key)
        val title = itemDetail.title.orEmpty()
        val creator = itemDetail.creator
        val language = itemDetail.language
        // Holds all the text received so far; the operators after the stream append to it and emit
        // it whole.
        var summary = ""

        val messages = listOf(
            ChatMessage("system", openAiRepository.systemMessage),
            ChatMessage("user", """
        Please write a 2,000-word summary of the book **$title** by author ${creator} (author can be empty or wrong) in $language language.
            1. Start with an introduction that sets the stage for the story.
            2. Provide a detailed summary of each key chapter, focusing on the main events.
            3. Describe the main characters, their motivations, and their arcs throughout the story.
            4. Discuss the major themes and how they are explored in the book.
            5. Conclude with the resolution of the story and its overall impact.

        Each section should contribute to a detailed, comprehensive summary that takes about 10 minutes to read.
        Use beautiful markdown but do not show title and author on top in big heading.
    """.trimIndent())
        )

        val req = ChatCompletionRequest(openAiRepository.model, messages)
        val client = openAiRepository.api.httpClient
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Post
        builder.url.takeFrom("chat/completions")

        // The body is the serialized request with streaming switched on
        val body = openAiJson.encodeToJsonElement(ChatCompletionRequest.serializer(), req).jsonObject.toMutableMap()
        body["stream"] = JsonPrimitive(true)
        builder.setBody<JsonElement>(JsonObject(body))
        builder.contentType(ContentType.Application.Json)
        // The reply is requested as server-sent events, which are then read one line at a time.
        builder.accept(ContentType.Text.EventStream)
        builder.headers { append(HttpHeaders.CacheControl, "no-cache") }

        // Each chunk is appended to the summary. For chunks "Hel" and "lo", downstream receives
        // "Hel" and then "Hello", and each partial text is saved under the key before it is
        // emitted.
        return flow {
            client.prepareRequest(builder).execute { response ->
                val channel = response.bodyAsChannel()
                // Stops when the channel closes or when readUTF8Line returns null at the end of
                // input.
                while (!channel.isClosedForRead) {
                    val line = channel.readUTF8Line() ?: break
                    // An event's data is a completion chunk; its delta holds the next text.
                    val data = line.removePrefix("data: ")
                    // Lines without the data prefix, such as blank separators, and the final
                    // "[DONE]" marker carry no chunk. removePrefix returns the line unchanged when
                    // the prefix is absent.
                    if (data == line || data == "[DONE]") continue
                    val delta = openAiJson.parseToJsonElement(data).jsonObject["choices"]!!.jsonArray[0].jsonObject["delta"]!!
                    // Deltas with no content, or with null content, are skipped instead of
                    // emitted.
                    emit(delta.jsonObject["content"]?.jsonPrimitive?.contentOrNull ?: continue)
                }
            }
        }
            .onEach { chunk -> summary += chunk }
            .map { summary }
            .onEach { yield() }
            .onEach { text -> summaryRepository.saveSummary(key, text) }
            .map { text -> Summary(key, text) }
    }

    /**
     * fetchSummary treats a null key as the empty string.
     */
    companion object {
        /** The network fetch as a compiled caller enters it (SummaryFetchContinuation's frame). */
        @JvmStatic
        suspend fun fetchSummary(generator: SummaryGenerator, key: String?): Flow<Summary> = generator.fetchFromNetwork(key.orEmpty())
    }
}
