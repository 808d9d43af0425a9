package unnamed

import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.Url
import io.ktor.http.parseHeaderValue
import io.ktor.util.AttributeKey
import io.ktor.util.Attributes
import io.ktor.util.pipeline.Pipeline
import io.ktor.util.reflect.TypeInfo
import java.nio.charset.Charset
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.cancellation.CancellationException
import org.slf4j.Logger
import org.slf4j.LoggerFactory

// The HTTP client's plugin steps that CoroutineStep runs (auth headers, content negotiation of a
// response, response validation, the receive pipeline, response-exception logging), on the served
// client's pipeline, request builder and header types.

/** A pipeline step's context: its subject's owner (`context`); proceed runs the next steps, proceedWith with another subject. */
abstract class InterceptorContext(@JvmField val context: Any) {
    abstract suspend fun proceed(): Any?

    abstract suspend fun proceedWith(subject: Any?): Any?
}

typealias RequestBuilder = io.ktor.client.request.HttpRequestBuilder

typealias HeaderValue = io.ktor.http.HeaderValue

/** A sent request as the steps after sending see it. */
class RequestView(builder: RequestBuilder) {
    @JvmField
    val url: Url = builder.url.build()

    @JvmField
    val headers: Headers = builder.headers.build()
}

/** A received response: its headers and body. */
class ClientResponse(@JvmField val headers: Headers, @JvmField val body: Any)

/** One request and its response; the receive pipeline may replace the response. */
class ClientCall(@JvmField val request: RequestView, var response: ClientResponse) {
    @JvmField
    val attributes = Attributes()
}

/** A response body with the type it is to be read as. */
class ResponseContainer(@JvmField val typeInfo: TypeInfo, @JvmField val body: Any)

/** Adds its authorization headers to a request. */
interface AuthProvider {
    suspend fun addRequestHeaders(request: RequestBuilder)
}

/** The auth plugin: its providers, and each provider's token version (bumped on each token refresh). */
class AuthPlugin(@JvmField val providers: List<AuthProvider>) {
    companion object {
        @JvmField
        val tokenVersions = TokenVersions()

        /** The token version each provider had when a request was sent. */
        @JvmField
        val tokenVersionsKey = AttributeKey<MutableMap<Any?, Any?>>("ProviderTokenVersion")
    }
}

class TokenVersions {
    @JvmField
    val delegate = ConcurrentHashMap<Any?, Any?>()
}

/** A provider's token version. */
class AtomicCounter {
    private val value = AtomicInteger()

    val atomic: Int get() = value.get()
}

object StatelessLambdas {
    @JvmField
    val newTokenVersion: () -> AtomicCounter = { AtomicCounter() }

    @JvmField
    val newVersionMap: () -> MutableMap<Any?, Any?> = { ConcurrentHashMap() }
}

object AuthLog {
    @JvmField
    val logger: Logger = LoggerFactory.getLogger("io.ktor.client.plugins.auth.Auth")
}

object NegotiationLog {
    @JvmField
    val logger: Logger = LoggerFactory.getLogger("io.ktor.client.plugins.contentnegotiation.ContentNegotiation")
}

object HttpMessages {
    fun contentType(response: ClientResponse): ContentType? = response.headers[HttpHeaders.ContentType]?.let { ContentType.parse(it) }
}

object CharsetDefaults {
    @JvmField
    val DEFAULT_CHARSET: Charset = Charsets.UTF_8
}

object HeaderParsing {
    /** The values of a header's lines, each with its parameters (quality among them). */
    fun parseHeaderValues(lines: List<String>?): List<HeaderValue> = lines.orEmpty().flatMap { parseHeaderValue(it) }
}

/** Orders header values; kind 9: by quality, highest first. */
class IndexedComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = (b as HeaderValue).quality.compareTo((a as HeaderValue).quality)
}

/** Reads a response body of a content type as the asked type; null when it can't. */
interface NegotiationConverter {
    suspend fun convertResponse(url: Url, typeInfo: TypeInfo, body: Any, contentType: ContentType, charset: Charset): Any?
}

/** Checks responses (expectSuccess: a non-2xx status fails) and hands failures to its handlers. */
class ResponseValidator(
    @JvmField val expectSuccess: Boolean,
    private val validators: List<suspend (ClientResponse) -> Unit>,
    private val exceptionHandlers: List<suspend (Throwable, RequestView) -> Unit>,
) {
    suspend fun validateResponse(response: ClientResponse) = validators.forEach { it(response) }

    suspend fun processException(cause: Throwable, request: RequestView) = exceptionHandlers.forEach { it(cause, request) }
}

object ValidatorKeys {
    /** Whether a request expects a successful response (the validator's default unless the request says). */
    @JvmField
    val VALIDATION_KEY = AttributeKey<Any>("ExpectSuccessAttributeKey")
}

/** A captured value's function; kind 14: the validator's expectSuccess. */
class CapturingLambda(@JvmField val captured: Any?, @JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any = (captured as ResponseValidator).expectSuccess
}

object ExceptionUnwrapping {
    /** The cause a cancellation carries, else the error itself. */
    fun unwrapCancellation(error: Throwable): Throwable {
        var current = error
        while (current is CancellationException && current.cause != null && current.cause !== current) {
            current = current.cause!!
        }
        return current
    }
}

/** Sends a request. */
interface HttpSender {
    suspend fun execute(request: RequestBuilder): ClientCall
}

/** The client: the pipeline every response passes through. */
class HttpClientCore(@JvmField val receivePipeline: Pipeline<Any, Unit>)

/** Logs a call's response; level 5 logs nothing. */
class ClientLogging(@JvmField val level: Int) {
    fun appendResponseException(builder: StringBuilder, request: RequestView, cause: Throwable) {
        builder.append("RESPONSE ${request.url} failed with exception: $cause")
    }
}

object LoggingKeys {
    @JvmField
    val SKIP_LOGGING_KEY = AttributeKey<Unit>("DisableLogging")

    @JvmField
    val CALL_LOGGER_KEY = AttributeKey<CallLogger>("CallLogger")
}

/** One call's log, written when the response is done. */
class CallLogger(private val logger: Logger) {
    private val lines = StringBuilder()

    fun logResponseException(message: String) {
        lines.appendLine(message)
    }

    fun closeResponseLog() {
        if (lines.isNotEmpty()) logger.info(lines.toString().trim())
        lines.clear()
    }
}
