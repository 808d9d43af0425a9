package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// The roles of Dispatcher2 beside the protobuf writers and the image cache: the media library's
// lookups, a draw scope's transform, a leveled state, a toggle, the emoji loader's state, the
// accessibility node providers, downloads fetched by id, a gRPC stream's request.

/** The media library's entries by id. */
interface MediaRepository {
    suspend fun findAudio(id: String): Any?

    suspend fun findAlbumItems(id: String): Any?
}

/** A media browser request: its type ("Media.Audio", "Media.Album") and id. */
class MediaRequest(@JvmField val type: String, @JvmField val id: String)

enum class MediaKind { AUDIO, ALBUM }

/** What a media request resolves to: its kind and the key of the entry. */
data class MediaKey(val kind: MediaKind? = null, val key: String? = null)

/** A media library entry: the keys it plays and browses under. */
interface MediaEntry {
    fun audioKey(): String?

    fun albumKey(): String?
}

object MediaEntries {
    /** The entry of a request of no known type: no keys. */
    @JvmStatic
    fun defaultEntry(): MediaEntry = object : MediaEntry {
        override fun audioKey(): String? = null

        override fun albumKey(): String? = null
    }
}

/** A draw scope's transform: clip, translate, rotate, scale. */
interface CanvasTransform {
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int)

    fun translate(dx: Float, dy: Float)

    fun rotate(degrees: Float)

    fun scale(scaleX: Float, scaleY: Float)
}

/** A draw scope's context: its transform, and its size (packed width and height) read and set. */
interface DrawContextHolder {
    fun getSnapshot(): CanvasTransform

    fun getDuration(): Long

    fun setTimestamp(size: Long)
}

/** An offset packed in a long (the x and y floats). */
typealias Offsets = PackedOffset

/** A size packed in a long: the width's float bits high, the height's low. */
object PackedSizes {
    @JvmStatic
    fun width(size: Long): Float = Float.fromBits((size ushr 32).toInt())

    @JvmStatic
    fun height(size: Long): Float = Float.fromBits(size.toInt())
}

/** Something that can be switched on and off, and its handler. */
class ToggleHost(@JvmField val toggleHandler: ToggleHandler, @JvmField val toggleTarget: Any?)

fun interface ToggleHandler {
    fun setEnabled(target: Any?, enabled: Boolean)
}

/** A state that only moves up: idle or cleared, then leveled states of rising level, then final. */
open class LevelState(@JvmField val level: Int)

class IdleLevelState private constructor() : LevelState(0) {
    companion object {
        @JvmField
        val idle = IdleLevelState()
    }
}

class ClearedState : LevelState(0)

class LeveledState(level: Int) : LevelState(level)

class FinalState : LevelState(Int.MAX_VALUE)

/** The Dispatcher2 roles that keep a state. */
interface StateStore

/** A key of a descriptor's cached values. */
class SchemaKey

/** A buffer shared by its users (kind 9). */
class SharedBuffer

/** A node of the accessibility tree. */
class NodeInfo

/** The accessibility node providers of API 26 and of 19, over the host. */
class NodeProviderApi26(@JvmField val host: Dispatcher2)

class NodeProviderApi19(@JvmField val host: Dispatcher2)

/** A boolean state (the emoji font's readiness). */
typealias BooleanState = ValueState

class FixedBooleanState(private val value: Boolean) : ValueState {
    override fun getValue(): Any = value
}

/**
 * The emoji font loader: no font is downloaded here, so it is loaded from the start (load state 1)
 * and a registered callback is told at once.
 */
class EmojiLoader private constructor() {
    fun getLoadState(): Int = 1

    fun registerInitCallback(callback: LoadStateCallback) = callback.onInitialized()

    companion object {
        private val instance = EmojiLoader()

        @JvmStatic
        fun get(): EmojiLoader = instance
    }
}

/** Sets the state to true once the emoji font is loaded. */
class LoadStateCallback(private val state: MutableState, @JvmField val owner: Any?) {
    fun onInitialized() {
        state.setValue(true)
    }
}

/** Resumes a suspended fetch with the result it is handed (kind 3: a list of downloads). */
class ResumeCallback(private val continuation: Continuation<List<Any?>>, @JvmField val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    fun resume(result: Any?) = continuation.resume(result as List<Any?>)
}

/** Work posted to the download manager's handler; kind 5: the downloads of the ids, handed to the callback. */
class FetchTask(@JvmField val fetch: FetchCore, @JvmField val ids: List<Int>, @JvmField val callback: ResumeCallback, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val downloads = fetch.core.database.getByIds(ids)
        fetch.uiHandler.post { callback.resume(downloads) }
    }
}
