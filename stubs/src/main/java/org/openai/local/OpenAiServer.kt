// Stand-in: the OpenAI API's chat-completions endpoint, served by a small HTTP server on this machine
// for runs and tests. Not OpenAI: it answers by summarising the text of the request's messages itself.
package org.openai.local

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Locale
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The local OpenAI server. `POST chat/completions` takes the API's request (`model`, `messages`,
 * `stream`) and answers with an extractive summary of the user messages' text: the lead sentence and
 * the sentences whose words occur most often in the text, in their order, at most [SENTENCES]. With
 * `stream` true the answer comes as the API's server-sent events (one `chat.completion.chunk` per
 * word, then `[DONE]`), else as one `chat.completion`. It listens on a free port of this machine;
 * [requests] counts the completions asked for.
 */
class OpenAiServer private constructor(private val server: HttpServer) {
    @Volatile
    var requests = 0
        private set

    val port: Int get() = server.address.port

    /** The base URL the app's `openai.base.url` setting takes. */
    val baseUrl: String get() = "http://127.0.0.1:$port/v1/"

    fun stop() {
        server.stop(0)
        (server.executor as java.util.concurrent.ExecutorService).shutdownNow()
    }

    private fun handle(exchange: HttpExchange) {
        try {
            if (exchange.requestMethod != "POST" || !exchange.requestURI.path.endsWith("/chat/completions")) {
                send(exchange, 404, "text/plain", "not found")
                return
            }
            requests++
            val request = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
            val text = request["messages"]!!.jsonArray.map { it.jsonObject }
                .filter { it["role"]?.jsonPrimitive?.contentOrNull == "user" }
                .joinToString("\n") { it["content"]?.jsonPrimitive?.contentOrNull.orEmpty() }
            val model = request["model"]?.jsonPrimitive?.contentOrNull.orEmpty()
            val answer = summarise(text)
            if (request["stream"]?.jsonPrimitive?.booleanOrNull == true) {
                val words = Regex("\\S+\\s*").findAll(answer).map { it.value }.toList()
                val events = words.joinToString("") { "data: ${chunk(model, it)}\n\n" } + "data: [DONE]\n\n"
                send(exchange, 200, "text/event-stream", events)
            } else {
                send(exchange, 200, "application/json", completion(model, answer).toString())
            }
        } catch (e: Exception) {
            send(exchange, 500, "text/plain", e.toString())
        } finally {
            exchange.close()
        }
    }

    private fun chunk(model: String, content: String) = buildJsonObject {
        put("id", "chatcmpl-local-$requests")
        put("object", "chat.completion.chunk")
        put("created", System.currentTimeMillis() / 1000)
        put("model", model)
        put("choices", buildJsonArray {
            add(buildJsonObject {
                put("index", 0)
                put("delta", buildJsonObject { put("content", content) })
            })
        })
    }

    private fun completion(model: String, content: String) = buildJsonObject {
        put("id", "chatcmpl-local-$requests")
        put("object", "chat.completion")
        put("created", System.currentTimeMillis() / 1000)
        put("model", model)
        put("choices", buildJsonArray {
            add(buildJsonObject {
                put("index", 0)
                put("message", buildJsonObject {
                    put("role", "assistant")
                    put("content", content)
                })
                put("finish_reason", "stop")
            })
        })
    }

    companion object {
        /** The most sentences an answer keeps. */
        const val SENTENCES = 3

        /**
         * The start's server, with the app's `openai.base.url` setting pointed at it.
         */
        @JvmStatic
        fun startForRun(): OpenAiServer = start().also { System.setProperty("openai.base.url", it.baseUrl) }

        /** Starts a server on a free port of this machine. */
        @JvmStatic
        fun start(): OpenAiServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            http.executor = Executors.newFixedThreadPool(2) { r -> Thread(r, "openai-server").apply { isDaemon = true } }
            val server = OpenAiServer(http)
            http.createContext("/") { server.handle(it) }
            http.start()
            return server
        }

        /**
         * The text's lead sentence and its highest-scoring others (a sentence scores the mean count,
         * over the whole text, of its words of four letters or more), in the text's order.
         */
        @JvmStatic
        fun summarise(text: String): String {
            val sentences = Regex("[^.!?\\n]+[.!?]*").findAll(text).map { it.value.trim() }.filter { it.isNotEmpty() }.toList()
            if (sentences.isEmpty()) return ""
            fun words(s: String) = Regex("[\\p{L}\\p{N}']{4,}").findAll(s.lowercase(Locale.ROOT)).map { it.value }.toList()
            val counts = words(text).groupingBy { it }.eachCount()
            fun score(s: String) = words(s).let { w -> if (w.isEmpty()) 0.0 else w.sumOf { counts[it] ?: 0 }.toDouble() / w.size }
            val chosen = (listOf(0) + sentences.indices.drop(1).sortedByDescending { score(sentences[it]) }).take(SENTENCES).sorted()
            return chosen.joinToString(" ") { sentences[it] }
        }

        private fun send(exchange: HttpExchange, status: Int, type: String, body: String) {
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", type)
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }
}
