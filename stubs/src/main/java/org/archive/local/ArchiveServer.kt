// Stand-in: the archive's public web API (advanced search, item metadata, file downloads), served by a
// small HTTP server on this machine from a folder of item JSON files, for runs and tests. Not the archive.
package org.archive.local

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The local archive server. Its folder holds one `<identifier>.json` per item, in the form the
 * archive's metadata endpoint answers (`{"metadata": {...}, "files": [{"name": ...}, ...]}`), and the
 * items' file bytes at `<identifier>/<file name>`. It listens on a free port of this machine:
 * - `GET advancedsearch.php?q=&fl[]=&rows=&page=&output=json`: the items whose metadata match the query,
 *   with the asked fields. The query is what the app builds: `field:(v1 OR v2)` groups and `field:v`
 *   terms joined by AND/OR (taken left to right; `+` is a space; parentheses group). A value matches a
 *   field when its words occur in the field's text in order, ignoring case (`*` matches anything);
 *   field names ignore case; a field given as a list matches when one element does.
 * - `GET metadata/<identifier>`: the item's JSON (each file's md5 filled in from its bytes when absent);
 *   `{}` for an unknown item, as the archive answers.
 * - `GET download/<identifier>/<file name>`: the file's bytes (a `Range: bytes=a-b` request gets that part).
 * Items are read from the folder on each request, so a test may write them after the start.
 */
class ArchiveServer private constructor(val itemsDir: File, private val server: HttpServer) {
    val port: Int get() = server.address.port

    /** The base URL the app's `archive.baseUrl` setting takes. */
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun stop() {
        server.stop(0)
        (server.executor as java.util.concurrent.ExecutorService).shutdownNow()
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.rawPath.trimStart('/')
            when {
                path == "advancedsearch.php" -> sendJson(exchange, 200, search(params(exchange.requestURI.rawQuery)))
                path.startsWith("metadata/") -> sendJson(exchange, 200, metadata(decode(path.removePrefix("metadata/"))))
                path.startsWith("download/") -> download(exchange, decode(path.removePrefix("download/")))
                else -> send(exchange, 404, "text/plain", "not found".toByteArray())
            }
        } catch (e: Exception) {
            send(exchange, 500, "text/plain", e.toString().toByteArray())
        } finally {
            exchange.close()
        }
    }

    private fun items(): List<JsonObject> =
        (itemsDir.listFiles { f -> f.isFile && f.name.endsWith(".json") } ?: emptyArray())
            .sortedBy { it.name }
            .map { Json.parseToJsonElement(it.readText()).jsonObject }

    private fun search(params: Map<String, List<String>>): JsonObject {
        val query = QueryParser(params["q"]?.firstOrNull().orEmpty().replace('+', ' ')).parse()
        val fields = params["fl[]"].orEmpty()
        val rows = params["rows"]?.firstOrNull()?.toIntOrNull() ?: 50
        val page = maxOf(params["page"]?.firstOrNull()?.toIntOrNull() ?: 1, 1)
        val found = items().mapNotNull { it["metadata"] as? JsonObject }.filter { query.matches(it) }
        val start = (page - 1) * rows
        val docs = found.drop(start).take(rows).map { metadata ->
            if (fields.isEmpty()) metadata else JsonObject(metadata.filterKeys { it in fields })
        }
        return buildJsonObject {
            put("responseHeader", buildJsonObject { put("status", 0) })
            put("response", buildJsonObject {
                put("numFound", found.size)
                put("start", start)
                put("docs", JsonArray(docs))
            })
        }
    }

    private fun metadata(identifier: String): JsonObject {
        val file = File(itemsDir, "$identifier.json")
        if (identifier.contains('/') || !file.isFile) return JsonObject(emptyMap())
        val item = Json.parseToJsonElement(file.readText()).jsonObject
        val files = (item["files"] as? JsonArray).orEmpty().map { entry ->
            val fileEntry = entry.jsonObject
            val bytes = File(File(itemsDir, identifier), fileEntry["name"]?.jsonPrimitive?.contentOrNull.orEmpty())
            if (fileEntry.containsKey("md5") || !bytes.isFile) fileEntry
            else JsonObject(fileEntry + ("md5" to JsonPrimitive(md5(bytes))))
        }
        return JsonObject(item + ("files" to JsonArray(files)) + ("dir" to JsonPrimitive("/$identifier")))
    }

    private fun download(exchange: HttpExchange, path: String) {
        val file = File(itemsDir, path)
        if (path.split('/').any { it == ".." } || path.count { it == '/' } < 1 || !file.isFile) {
            send(exchange, 404, "text/plain", "not found".toByteArray())
            return
        }
        val bytes = file.readBytes()
        val range = exchange.requestHeaders.getFirst("Range")?.removePrefix("bytes=")?.split('-')
        if (range != null && range.size == 2 && range[0].isNotEmpty()) {
            val from = range[0].toLong().toInt()
            val to = (range[1].toLongOrNull() ?: (bytes.size - 1).toLong()).toInt().coerceAtMost(bytes.size - 1)
            exchange.responseHeaders.add("Content-Range", "bytes $from-$to/${bytes.size}")
            send(exchange, 206, "application/octet-stream", bytes.copyOfRange(from, to + 1))
        } else {
            exchange.responseHeaders.add("Accept-Ranges", "bytes")
            send(exchange, 200, "application/octet-stream", bytes)
        }
    }

    /** A parsed query: a term, or terms joined left to right by AND/OR. */
    private sealed class Query {
        abstract fun matches(metadata: JsonObject): Boolean
    }

    private class Term(val field: String?, val value: ValueExpr) : Query() {
        override fun matches(metadata: JsonObject): Boolean = value.matches { words ->
            val texts = if (field == null) metadata.values.flatMap(::texts)
            else metadata.entries.filter { it.key.equals(field, ignoreCase = true) }.flatMap { texts(it.value) }
            texts.any { wordsMatch(words, it) }
        }
    }

    private class Joined(val first: Query, val rest: List<Pair<String, Query>>) : Query() {
        override fun matches(metadata: JsonObject): Boolean =
            rest.fold(first.matches(metadata)) { acc, (op, q) -> if (op == "AND") acc && q.matches(metadata) else acc || q.matches(metadata) }
    }

    /** A field's value, or values joined left to right by AND/OR. */
    private class ValueExpr(val first: String, val rest: List<Pair<String, String>>) {
        fun matches(test: (String) -> Boolean): Boolean =
            rest.fold(test(first)) { acc, (op, v) -> if (op == "AND") acc && test(v) else acc || test(v) }
    }

    private class QueryParser(val text: String) {
        var pos = 0

        fun parse(): Query = expr().also { skip() }

        private fun skip() {
            while (pos < text.length && text[pos].isWhitespace()) pos++
        }

        private fun op(): String? {
            skip()
            for (op in listOf("AND", "OR")) {
                if (text.startsWith(op, pos) && (pos + op.length == text.length || text[pos + op.length].isWhitespace() || text[pos + op.length] == '(')) {
                    pos += op.length
                    return op
                }
            }
            return null
        }

        private fun expr(): Query {
            val first = term()
            val rest = ArrayList<Pair<String, Query>>()
            while (true) {
                skip()
                if (pos >= text.length || text[pos] == ')') break
                val op = op() ?: "OR"
                rest += op to term()
            }
            return if (rest.isEmpty()) first else Joined(first, rest)
        }

        private fun term(): Query {
            skip()
            if (pos < text.length && text[pos] == '(') {
                pos++
                val inner = expr()
                skip()
                if (pos < text.length && text[pos] == ')') pos++
                return inner
            }
            val start = pos
            while (pos < text.length && (text[pos].isLetterOrDigit() || text[pos] == '_' || text[pos] == '-')) pos++
            if (pos < text.length && text[pos] == ':' && pos > start) {
                val field = text.substring(start, pos)
                pos++
                return Term(field, value())
            }
            pos = start
            return Term(null, value())
        }

        private fun value(): ValueExpr {
            skip()
            if (pos < text.length && text[pos] == '(') {
                pos++
                // Words side by side form one phrase; AND/OR join phrases.
                val phrases = ArrayList<String>()
                val ops = ArrayList<String>()
                var current = ""
                while (true) {
                    skip()
                    if (pos >= text.length) break
                    if (text[pos] == ')') {
                        pos++
                        break
                    }
                    if (text[pos] == '(') {
                        pos++
                        continue
                    }
                    val op = op()
                    if (op != null) {
                        phrases += current
                        ops += op
                        current = ""
                    } else {
                        current = (current + " " + word()).trim()
                    }
                }
                phrases += current
                return ValueExpr(phrases[0], ops.indices.map { ops[it] to phrases[it + 1] })
            }
            return ValueExpr(word(), emptyList())
        }

        private fun word(): String {
            skip()
            if (pos < text.length && text[pos] == '"') {
                val end = text.indexOf('"', pos + 1).let { if (it < 0) text.length else it }
                val phrase = text.substring(pos + 1, end)
                pos = minOf(end + 1, text.length)
                return phrase
            }
            val start = pos
            while (pos < text.length && !text[pos].isWhitespace() && text[pos] != '(' && text[pos] != ')') pos++
            return text.substring(start, pos)
        }
    }

    companion object {
        /** The setting that names the folder of item files the start command serves. */
        const val ITEMS_DIR_PROPERTY = "archive.items.dir"

        /** The folder of sample items the start serves when the setting names none. */
        const val SAMPLE_ITEMS_DIR = "stubs/archive-items"

        /**
         * The start's server: over the folder the setting `archive.items.dir` names (the sample items by
         * default), with the app's `archive.baseUrl` setting pointed at it.
         */
        @JvmStatic
        fun startForRun(): ArchiveServer {
            val server = start(File(System.getProperty(ITEMS_DIR_PROPERTY, SAMPLE_ITEMS_DIR)))
            System.setProperty(unnamed.NetworkModule.ARCHIVE_BASE_URL_PROPERTY, server.baseUrl)
            return server
        }

        /** Starts a server over the folder on a free port of this machine, or on the port given. */
        @JvmStatic
        @JvmOverloads
        fun start(itemsDir: File, port: Int = 0): ArchiveServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            server.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "archive-server").apply { isDaemon = true } }
            val archive = ArchiveServer(itemsDir, server)
            server.createContext("/") { archive.handle(it) }
            server.start()
            return archive
        }

        private fun texts(element: JsonElement): List<String> = when (element) {
            is JsonArray -> element.flatMap(::texts)
            is JsonPrimitive -> listOfNotNull(element.contentOrNull)
            else -> emptyList()
        }

        /** The value's words occur in the text in this order (ignoring case); `*` matches any text. */
        private fun wordsMatch(value: String, text: String): Boolean {
            if (value == "*") return true
            val lower = text.lowercase(Locale.ROOT)
            var from = 0
            for (word in value.lowercase(Locale.ROOT).split(' ', '*').filter { it.isNotEmpty() }) {
                val at = lower.indexOf(word, from)
                if (at < 0) return false
                from = at + word.length
            }
            return true
        }

        private fun decode(s: String) = URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")

        private fun params(rawQuery: String?): Map<String, List<String>> =
            rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.map {
                val key = decode(it.substringBefore('='))
                key to decode(it.substringAfter('=', ""))
            }.groupBy({ it.first }, { it.second })

        private fun md5(file: File): String =
            MessageDigest.getInstance("MD5").digest(file.readBytes()).joinToString("") { "%02x".format(it) }

        private fun send(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
            exchange.responseHeaders.add("Content-Type", type)
            exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }

        private fun sendJson(exchange: HttpExchange, status: Int, json: JsonObject) =
            send(exchange, status, "application/json", json.toString().toByteArray())
    }
}
