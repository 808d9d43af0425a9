package unnamed

import java.net.Socket
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import okio.Buffer
import okio.Sink

// The remote-call transport pieces TaskRunnable's kinds work on: a socket sink closed, a transport
// shut down when its keep-alive fails, a subchannel's transports, a channel's tasks and idle timer,
// a delayed runner, a client's registration.

/** A call transport: told of socket errors, shut down at once with a status. */
interface ClientTransport {
    fun onException(error: Throwable)

    fun shutdownNow(status: CallStatus)
}

/** A transport that can be shut down, letting its calls finish. */
interface ManagedTransport {
    fun shutdown(status: CallStatus)
}

/** A transport connected to the server. */
interface ConnectionTransport

/** A socket's output: its buffered bytes, the sink, and where its errors go; a write is queued at most once (writeEnqueued, under lock). */
class BufferedSocketSink(@JvmField val errorHandler: ClientTransport) {
    @JvmField
    val lock = Any()

    @JvmField
    var writeEnqueued = false

    @JvmField
    var output: Sink? = null

    @JvmField
    val buffer = Buffer()

    @JvmField
    var socket: Socket? = null
}

/** Pings the transport to keep the connection; its owner holds the transport. */
class KeepAlivePinger(@JvmField val owner: Owner) {
    class Owner(@JvmField val transport: Any?)
}

/** The keep-alive's ping went unanswered. */
class TimeoutSignal

/** A scheduled callback of its owner. */
class ScheduledCallback(@JvmField val owner: Any?)

enum class ChannelState { CONNECTING, READY, TRANSIENT_FAILURE, IDLE, SHUTDOWN }

/** A channel's connection to one server: its transports and state. */
class Subchannel(@JvmField val executor: Executor) {
    @JvmField
    var transportToShutdown: ManagedTransport? = null

    @JvmField
    var shutdownTask: Any? = null

    @JvmField
    val transports: MutableCollection<Any?> = ArrayList()

    @JvmField
    val state = Connectivity(ChannelState.IDLE)

    @JvmField
    var terminated = false

    @JvmField
    var reconnectTask: Any? = null

    @JvmField
    val channelLogger = ChannelLogger()

    @JvmField
    var callback: Callback? = null

    val logId = LogId(nextLogId.incrementAndGet())

    class Connectivity(@JvmField var value: ChannelState)

    /** Told of the subchannel's end; its owner is the channel's handle of the subchannel. */
    class Callback(@JvmField val owner: Any?)

    /** A subchannel's id in the channel's registry. */
    class LogId(@JvmField val id: Long)

    companion object {
        private val nextLogId = java.util.concurrent.atomic.AtomicLong()

        @JvmStatic
        fun setState(subchannel: Subchannel, state: ChannelState) {
            subchannel.state.value = state
        }

        /** Making a transport to the server is the channel engine's (no transport factory is in any file): none is made. */
        @JvmStatic
        fun startNewTransport(subchannel: Subchannel) {
        }
    }
}

/** A subchannel's log. */
class ChannelLogger {
    fun log(level: Int, message: String) {
        java.util.logging.Logger.getLogger(ChannelLogger::class.java.name).fine("[$level] $message")
    }
}

/** The channel's handle of one of its subchannels. */
class SubchannelOwner(@JvmField val channel: ChannelImpl)

/** Hears a transport of its owner (a subchannel) end. */
class TransportListener(@JvmField val owner: Any?, @JvmField val transport: Any?)

/** A subchannel's work; kind 1: it terminated (its last transport ended after shutdown). */
class SubchannelTask(@JvmField val subchannel: Subchannel, @JvmField val kind: Int) : Runnable {
    override fun run() {
        subchannel.terminated = true
    }
}

/** A subchannel to shut down. */
class SubchannelShutdown(@JvmField val subchannel: Subchannel)

/** Shuts the subchannel's transports down with the status (kind 0). */
class SubchannelStatusTask(@JvmField val subchannel: Subchannel, @JvmField val status: CallStatus, @JvmField val kind: Int) : Runnable {
    override fun run() {
        subchannel.state.value = ChannelState.SHUTDOWN
        subchannel.transports.forEach { (it as? ManagedTransport)?.shutdown(status) }
    }
}

/** A channel: its queued tasks, whether it is shutting down, and its idle timer. */
class ChannelImpl {
    @JvmField
    val tasks = Tasks()

    @JvmField
    var shuttingDown = false

    @JvmField
    val idleTimer = IdleTimer()

    @JvmField
    val activeSubchannels: MutableSet<Any?> = HashSet()

    @JvmField
    val channelRegistry = Registry()

    @JvmField
    var terminated = false

    /** The channel's subchannels by id. */
    class Registry {
        @JvmField
        val subchannelsById: MutableMap<Long, Any?> = java.util.concurrent.ConcurrentHashMap()
    }

    /** Tasks run one after another, by drain. */
    class Tasks {
        private val queue = java.util.ArrayDeque<Runnable>()

        fun add(task: Runnable) = synchronized(queue) { queue.add(task) }

        fun drain() {
            while (true) (synchronized(queue) { queue.poll() } ?: return).run()
        }
    }

    /** Puts the channel in idle mode after a while without calls; rescheduled by activity. */
    class IdleTimer {
        @JvmField
        var scheduledAt = 0L

        fun reschedule() {
            scheduledAt = System.nanoTime()
        }
    }

    companion object {
        @JvmField
        val SHUTDOWN_STATUS = CallStatus.UNAVAILABLE.withDescription("Channel shutdown invoked")

        /** A channel shutting down terminates once it has no subchannel left. */
        @JvmStatic
        fun maybeTerminate(channel: ChannelImpl) {
            if (channel.shuttingDown && channel.activeSubchannels.isEmpty()) {
                channel.terminated = true
            }
        }
    }
}

/** The channel's work run on its tasks. */
class ChannelTask(@JvmField val channel: ChannelImpl)

/** A client to forget: its service host and the messenger it replies to. */
class ClientRemoval(@JvmField val host: Host, @JvmField val replyTo: ReplyTo) {
    class Host {
        @JvmField
        val registeredBinders: MutableMap<Any?, Any?> = HashMap()
    }

    class ReplyTo(@JvmField val messenger: Any?)
}

/** Reads a time in the given unit. */
fun interface Ticker {
    fun read(unit: TimeUnit): Long
}

/** Runs its task at a time (runAt, nanoseconds of its clock), waking early ones up again for the rest. */
class DelayedRunner(@JvmField val clock: Ticker, @JvmField val scheduler: ScheduledExecutorService, @JvmField val task: Runnable) {
    @JvmField
    var enabled = false

    @JvmField
    var runAt = 0L

    @JvmField
    var wakeUp: ScheduledFuture<*>? = null
}

/** Work on a target chosen by kind; kind 11: a delayed runner's check, run again (TaskRunnable kind 22). */
class IndexedTask(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() = TaskRunnable(target, 22).run()
}

/** Starts a retried attempt of its stream (the holder's). */
class DrainTask(@JvmField val holder: RetryListener, @JvmField val state: RequestState)

/** A key of a stream's attributes. */
class StreamKey(@JvmField val name: String)

/** Shows the overflow menu of an action menu. */
class OverflowPresenter {
    @JvmField
    var showing = false

    fun j(): Boolean {
        showing = true
        return true
    }
}
