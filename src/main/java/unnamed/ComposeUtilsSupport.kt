package unnamed

import android.text.Spanned
import android.view.KeyEvent
import java.text.CharacterIterator
import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

/** A state machine's entry being transitioned from, and the owner of the state it meets. */
interface StateEntry
interface StateOwner

/** A metadata decoder's input: media3's metadata input buffer (its data a ByteBuffer). */
typealias MetadataBuffer = androidx.media3.extractor.metadata.MetadataInputBuffer

/** What a name lookup finds. */
interface LookupResult

/** A cursor's field that a selector matches (NeverCompletesSentinel). */
interface CursorField

/** Argument checks; the selection host's provider. */
object Helpers {
    @JvmStatic
    fun checkArgument(condition: Boolean) {
        Checks.checkArgument(condition)
    }

    /** Provides the selection handler to the content (the selection's local) and composes it. */
    @JvmStatic
    fun provideSelection(handler: SelectionHandler, content: ComposableContent3, composer: Composer, changed: Int) {
        (composer as ComposeComposer).startProviders(arrayOf(CompositionLocals.selection.provides(handler)))
        content.invoke(composer, 6)
        composer.endProviders()
    }
}

/** The keys of a keyboard as compose packs them: the Android key code in the high 32 bits (A to M, F left out). */
object NumberFormatter {
    @JvmField val durationA = KeyEvent.KEYCODE_A.toLong() shl 32
    @JvmField val durationB = KeyEvent.KEYCODE_B.toLong() shl 32
    @JvmField val durationC = KeyEvent.KEYCODE_C.toLong() shl 32
    @JvmField val durationD = KeyEvent.KEYCODE_D.toLong() shl 32
    @JvmField val durationE = KeyEvent.KEYCODE_E.toLong() shl 32
    @JvmField val durationG = KeyEvent.KEYCODE_G.toLong() shl 32
    @JvmField val durationH = KeyEvent.KEYCODE_H.toLong() shl 32
    @JvmField val durationI = KeyEvent.KEYCODE_I.toLong() shl 32
    @JvmField val durationJ = KeyEvent.KEYCODE_J.toLong() shl 32
    @JvmField val durationK = KeyEvent.KEYCODE_K.toLong() shl 32
    @JvmField val durationL = KeyEvent.KEYCODE_L.toLong() shl 32
    @JvmField val durationM = KeyEvent.KEYCODE_M.toLong() shl 32
}

object KeyEvents {
    /** The event's key packed as compose packs keys. */
    @JvmStatic fun keyOf(event: KeyEvent): Long = event.keyCode.toLong() shl 32
}

/** The density a composition measures with (the host's LocalDensity). */
typealias DensityValue = DensityScope
typealias DensityHandle = DensityScope
typealias DirectionHandle = LayoutDirection3

/** The holders of composition values, weakly by owner. */
object HolderRegistry {
    @JvmField val holders = WeakHashMap<Any, Any>()
}

/** The current density holder of a composition. */
class DensityHolder(@JvmField val density: DensityValue)

object HolderProvider {
    @JvmStatic
    fun current(composer: Composer): DensityHolder = DensityHolder(composer.consume(CompositionLocals.density) as DensityScope)
}

/** A CharacterIterator over the first length characters of a text. */
class CharSequenceIterator(private val length: Int, private val text: CharSequence) : CharacterIterator {
    private var index = 0
    override fun first(): Char { index = 0; return current() }
    override fun last(): Char { index = if (length == 0) 0 else length - 1; return current() }
    override fun current(): Char = if (index in 0 until length) text[index] else CharacterIterator.DONE
    override fun next(): Char { if (index < length) index++; return current() }
    override fun previous(): Char { if (index <= 0) return CharacterIterator.DONE; index--; return current() }
    override fun setIndex(position: Int): Char { index = position; return current() }
    override fun getBeginIndex() = 0
    override fun getEndIndex() = length
    override fun getIndex() = index
    override fun clone(): Any = CharSequenceIterator(length, text).also { it.index = index }
}

/** Comparators by kind: 15 orders text segments (pairs of start and end) by their length. */
class Comparators(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val first = a as Pair<*, *>
        val second = b as Pair<*, *>
        return ((first.second as Int) - (first.first as Int)).compareTo((second.second as Int) - (second.first as Int))
    }
}

/** An HTTP body: bytes, a channel to read, or a writer. */
interface BodyContent
interface ByteContent : BodyContent { fun bytes(): ByteArray }
interface ChannelContent : BodyContent { fun channel(): ByteChannel }
interface WriteContent : BodyContent { suspend fun writeTo(channel: ByteChannel) }

/** A body whose bytes are also copied to an observed channel (the progress of a transfer). */
class ObservedContent(@JvmField val content: BodyContent, @JvmField val observed: ByteChannel) : BodyContent

/** The byte pools channels take buffers from (the channel keeps its own buffer here). */
object BufferPools {
    @JvmField val shared: Any? = null
}

/** Copies a channel's bytes to two channels, closing both at the end. */
object ChannelCopy {
    @JvmStatic
    suspend fun copy(source: ByteChannel, first: ByteChannel, second: ByteChannel) {
        val buffer = ByteArray(8192)
        while (true) {
            val read = source.readAvailable(buffer, 0, buffer.size)
            if (read < 0) break
            first.writeFully(buffer, 0, read)
            second.writeFully(buffer, 0, read)
        }
        first.close(null)
        second.close(null)
    }
}

/** A coroutine writing into a channel it owns. */
class WriterJob(@JvmField val channel: ByteChannel)

/** The write of a body into a channel (the writer's block). */
class WriteBlock(@JvmField val content: WriteContent, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (ByteChannel) -> Unit {
    override suspend fun invoke(channel: ByteChannel) = content.writeTo(channel)
}

/** Channel, colour and modifier operations shared by the screens. */
object SharedOps {
    @JvmStatic
    fun writer(scope: CoroutineScope, context: kotlin.coroutines.CoroutineContext, autoFlush: Boolean, block: suspend (ByteChannel) -> Unit): WriterJob {
        val channel = ByteChannel(autoFlush, null, 8)
        scope.launch(context) {
            try {
                block(channel)
                channel.close(null)
            } catch (e: Throwable) {
                channel.close(e)
            }
        }
        return WriterJob(channel)
    }

    @JvmStatic fun close(channel: ByteChannel) = channel.close(null)

    @JvmStatic suspend fun writeFully(channel: ByteChannel, bytes: ByteArray) = channel.writeFully(bytes, 0, bytes.size)

    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.then(androidx.compose.foundation.ModifierStubElement("alpha", alpha))

    /** An opaque colour of the three 0..255 channels. */
    @JvmStatic fun rgb(red: Int, green: Int, blue: Int): Int = (255 shl 24) or ((red and 255) shl 16) or ((green and 255) shl 8) or (blue and 255)

    /** A linear RGB component (0..100) as an sRGB channel (0..255). */
    @JvmStatic fun delinearized(component: Double): Int = Math.round(HctMath.trueDelinearized(component)).toInt().coerceIn(0, 255)

    /** The relative luminance Y (0..100) of an L*. */
    @JvmStatic fun yFromLstar(lstar: Double): Double = HctMath.yFromLstar(lstar)
}

object GlobalScopes {
    @JvmField val instance: CoroutineScope = GlobalScope
}

object DispatcherHolder {
    @JvmField val unconfined: kotlin.coroutines.CoroutineContext = Dispatchers.Unconfined
    /** The dispatcher of blocking work (the preferences store's file). */
    @JvmField val background: kotlinx.coroutines.CoroutineDispatcher = Dispatchers.IO
}

/** The mouse pointer's icon over an element. */
class PointerIconRef(@JvmField val type: Int)

/** The datastore's preferences as a message read from a stream (its entries by key). */
class PrefsMessage(@JvmField val entries: Map<String, String>) {
    companion object {
        /** Reads lines of key=value; a line without '=' is not a preference. */
        @JvmStatic
        fun parseFrom(input: java.io.InputStream): PrefsMessage {
            val entries = LinkedHashMap<String, String>()
            for (line in input.bufferedReader().readLines()) {
                if (line.isEmpty()) continue
                val at = line.indexOf('=')
                if (at < 0) throw ProtoParseError("Not a preference: $line")
                entries[line.substring(0, at)] = line.substring(at + 1)
            }
            return PrefsMessage(entries)
        }
    }
}

class ProtoParseError(message: String) : java.io.IOException(message)

class CorruptionError(message: String, cause: Throwable?) : java.io.IOException(message, cause)

/** Markdown's backslash escapes: an ASCII punctuation character after a backslash. */
object Escapes {
    @JvmStatic
    fun isEscapable(index: Int, text: CharSequence): Boolean =
        index < text.length && text[index] in "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~"
}

/** A float rectangle (left, top, right, bottom). */
data class FloatBounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/** An int rectangle (left, top, right, bottom). */
data class IntBounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

/** A colour-space box of the quantizer's histogram: its min and max on each of red, green, blue. */
class ColorBox {
    @JvmField var redMin = 0
    @JvmField var redMax = 0
    @JvmField var greenMin = 0
    @JvmField var greenMax = 0
    @JvmField var blueMin = 0
    @JvmField var blueMax = 0
}

/** The axis a colour box is cut along. */
enum class ColorDirection { RED, GREEN, BLUE }

/** A when without a matching branch. */
class NoBranchError : RuntimeException()

/** A source of text that can be named and parsed. */
interface SourceFactory {
    fun create(text: String): Any?
}

class SourceAdapter(@JvmField val factory: SourceFactory)

/** A named source: its name, and what reads it. */
class NamedSource(@JvmField val name: String, @JvmField val adapter: SourceAdapter)

interface SourceInput

class WrappedSource(@JvmField val input: SourceInput)

/** A default configuration: major and minor version. */
data class DefaultConfig(@JvmField val major: Int, @JvmField val minor: Int)

/** A JSON reader over a string, and one that skips comments. */
open class StringLexer(@JvmField val source: String)

class CommentLexer(source: String) : StringLexer(source)

/** Spans of text. */
object SpanUtils {
    @JvmStatic
    fun hasSpan(text: Spanned, type: Class<*>): Boolean = text.nextSpanTransition(-1, text.length, type) != text.length
}

/** Letter spacing set on a range of text, in em and in pixels. */
class LetterSpacingSpan(@JvmField val spacing: Float)
class LetterSpacingSpanPx(@JvmField val spacing: Float)

/** A coroutine's consumer scope (what it receives) and its downstream. */
typealias TaskSource = ReceiveChannel<Any?>
typealias TaskTarget = FlowCollector<Any?>
typealias TaskCallback = Continuation<Any?>
typealias ConsumerScope = TaskSource
typealias Downstream = TaskTarget

/** runWithContext as a suspend call (ConsumeJob): the source's elements emitted downstream in a scope of their own. */
@Suppress("UNCHECKED_CAST")
suspend fun ComposeUtils.Companion.runWithContext(source: TaskSource, target: TaskTarget) {
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { runWithContext(source, target, it as TaskCallback) }
}

/** The block a scoped task runs: the source's elements emitted downstream. */
class TaskBlock(@JvmField val source: TaskSource, @JvmField val target: TaskTarget, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = target.emitAll(source)
}

/** Runs a block in a coroutine scope of its own (coroutineScope), as a compiled call with its continuation. */
object TaskRunner {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun run(block: suspend (CoroutineScope) -> Unit, continuation: Continuation<Any?>): Any? =
        (suspend { coroutineScope { block(this) } } as (Continuation<Any?>) -> Any?).invoke(continuation)
}

/** A colour as an ARGB int. */
data class ArgbColor(@JvmField val argb: Int)
