package unnamed

import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException

/** AudioStatusCollector's names for the player's file source, an item's id, loading status and preferences. */
typealias FileRepository = TaggedHolder
typealias PreferenceValues = PreferenceSnapshot
typealias LoadingIndicator = EventBuffer
typealias AppLog = Loggers

val TaggedHolder.repository: TaggedHolder get() = this
val AudioParams.itemId: String get() = albumId
val Loggers.logger: LogSink get() = Loggers.main

fun EventBuffer.show() = addLoader()
fun EventBuffer.hide() = removeLoader()

/** A load's status: started, done, or failed with its error. */
sealed class LoadState
object LoadingStarted : LoadState()
object LoadingDone : LoadState()
class LoadingFailed(@JvmField val throwable: Throwable) : LoadState()

/** The job of a value that a newer value superseded (collectLatest). */
class SupersededException : CancellationException("Child of the scoped flow was cancelled")

/** The context's thread-context elements: none are kept here, so nothing is counted. */
fun threadContextElements(@Suppress("UNUSED_PARAMETER") context: CoroutineContext): Any? = null

/** Runs the block on the value in the given context (kotlinx's withContextUndispatched). */
suspend fun withContextUndispatched(context: CoroutineContext, value: Any?, @Suppress("UNUSED_PARAMETER") countOrElement: Any?, block: suspend (Any?) -> Unit) =
    withContext(context) { block(value) }
