package unnamed

import java.util.Base64

/** A call's request headers (its metadata). */
typealias StreamHeaders = Headers

/** The called method's full name (service/method). */
class MethodDescriptor(@JvmField val fullName: String)

/** A client stream of a call: its method, whether it goes as a GET, and its state. */
class ClientStream(@JvmField val method: MethodDescriptor, @JvmField val state: ClientStreamState) {
    @JvmField
    var useGet = false
}

/** A client stream's state: the headers and path it is ready to send, set under its lock. */
class ClientStreamState {
    @JvmField
    val lock = Any()

    @JvmField
    var headers: StreamHeaders? = null

    @JvmField
    var path: String? = null

    companion object {
        @JvmStatic
        fun streamReady(state: ClientStreamState, headers: StreamHeaders, path: String) {
            state.headers = headers
            state.path = path
        }
    }
}

object Encodings {
    @JvmField
    val base64: Base64.Encoder = Base64.getEncoder()
}

/** A trace around sending a request: start opens it, the task closes it; link ties it to the one that queued it. */
object TraceScope {
    @JvmField
    val task = java.io.Closeable {}

    @JvmStatic
    fun start() {}

    @JvmStatic
    fun link() {}
}

/** A call's options (deadline, executor, credentials) as a stream is opened with them. */
class CallContext

/** Hears a stream's events (its tracer); a stream is opened with one per tracer factory. */
open class CallHook {
    /** The stream closed with this status. */
    open fun applyStatus(status: CallStatus) {}
}

/** Makes a tracer for each stream (given the stream's info and headers). */
abstract class CallHookFactory {
    abstract fun newCallHook(callInfo: StreamInfo, headers: Headers): CallHook
}

/** A stream's info as a tracer factory sees it. */
class StreamInfo
