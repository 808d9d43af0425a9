/*
 * Stand-in for the playback library's audio player (ExoPlayer underneath in the library). Audio
 * output is a device, so this is the sink that would make sound: it loads the file from its URL
 * through OkHttp (or reads a local file), reads its duration with media3's extractors, and keeps
 * position, duration and state as playing would, the position running with the clock and the
 * speed while playing and the track ending when it reaches the duration. It makes no sound.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.media3.common.C
import androidx.media3.common.DataReader
import androidx.media3.extractor.DefaultExtractorInput
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.extractor.DiscardingTrackOutput
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.PositionHolder
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request

/** MediaQueueController's name for the player it is handed. */
typealias AppScope = AudioPlayer

/** The player as the receiver of its callbacks (MultiCaseFunction22's name). */
interface SerializerScope

/** New playback parameters: the speed. */
class SpeedParams(@JvmField val speed: Float?)

/** A state for the library's player to publish: kind 2, playback failed. */
class PlayerStateUpdate(@JvmField val kind: Int)

/** What reports a player's errors to its log. */
class ErrorReporter(@JvmField val logger: SchemeUtils)

class AudioPlayer(val context: Context, val client: OkHttpClient, @JvmField val logger: SchemeUtils) : SerializerScope {
    /** The library's player that drives this one; set when it is built. */
    lateinit var playbackState: PlaybackState2

    /** The focus manager whose audio manager lowers the volume on a duck. */
    lateinit var volumeControl: AudioFocusManager

    private val handler = Handler(Looper.getMainLooper())
    private var generation = 0

    var url: String? = null
        private set
    var duration = 0L
        private set
    var isPrepared = false
        private set
    var isBuffering = false
        private set
    var isPlaying = false
        private set
    var speed = 1f
        private set

    private var startPosition = 0L
    private var startTime = 0L

    var onPrepared: () -> Unit = {}
    var onCompletion: () -> Unit = {}
    var onError: (Throwable) -> Unit = {}

    private val completion = Runnable {
        isPlaying = false
        startPosition = duration
        onCompletion()
    }

    /** Loads the file at [url] on a worker thread; onPrepared runs on the main thread when it is read. */
    fun prepare(url: String) {
        reset()
        this.url = url
        isBuffering = true
        val load = ++generation
        Thread {
            val result = runCatching { durationOf(load(url)) }
            handler.post {
                if (load != generation) return@post
                isBuffering = false
                result.onSuccess {
                    duration = it
                    isPrepared = true
                    if (isPlaying) start()
                    onPrepared()
                }.onFailure {
                    isPlaying = false
                    this.url = null
                    logger.error("load failed: $url", it)
                    onError(it)
                }
            }
        }.start()
    }

    /** Plays what is loaded or loading; with nothing loaded (none asked for, or its load failed) it does nothing. */
    fun play() {
        if (isPlaying || url == null) return
        isPlaying = true
        if (isPrepared) start()
    }

    fun pause() {
        if (!isPlaying) return
        startPosition = position()
        isPlaying = false
        handler.removeCallbacks(completion)
    }

    fun stop() {
        reset()
        url = null
    }

    fun seekTo(position: Long) {
        startPosition = position.coerceIn(0L, if (isPrepared) duration else Long.MAX_VALUE)
        if (isPlaying && isPrepared) start()
    }

    fun setPlaybackSpeed(value: Float) {
        if (value <= 0f) return
        startPosition = position()
        speed = value
        if (isPlaying && isPrepared) start()
    }

    /** The position in milliseconds, running while playing. */
    fun position(): Long {
        if (!isPlaying || !isPrepared) return startPosition
        val played = ((SystemClock.elapsedRealtime() - startTime) * speed).toLong()
        return (startPosition + played).coerceAtMost(duration)
    }

    private fun start() {
        startTime = SystemClock.elapsedRealtime()
        handler.removeCallbacks(completion)
        handler.postDelayed(completion, ((duration - startPosition) / speed).toLong().coerceAtLeast(0L))
    }

    private fun reset() {
        generation++
        handler.removeCallbacks(completion)
        isPrepared = false
        isBuffering = false
        isPlaying = false
        duration = 0L
        startPosition = 0L
    }

    private fun load(url: String): ByteArray {
        if (!url.startsWith("http:") && !url.startsWith("https:")) {
            return File(url.removePrefix("file://")).readBytes()
        }
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code} for $url")
            return response.body!!.bytes()
        }
    }

    companion object {
        /** The duration in milliseconds of the audio file in [bytes], as media3's extractors read it. */
        @JvmStatic
        fun durationOf(bytes: ByteArray): Long {
            for (extractor in DefaultExtractorsFactory().createExtractors()) {
                if (!sniff(extractor, bytes)) continue
                val seekMaps = ArrayList<SeekMap>()
                extractor.init(object : ExtractorOutput {
                    override fun track(id: Int, type: Int): TrackOutput = DiscardingTrackOutput()
                    override fun endTracks() {}
                    override fun seekMap(seekMap: SeekMap) {
                        seekMaps.add(seekMap)
                    }
                })
                var input = inputOf(bytes, 0L)
                val position = PositionHolder()
                while (seekMaps.isEmpty()) {
                    val result = extractor.read(input, position)
                    if (result == Extractor.RESULT_END_OF_INPUT) break
                    if (result == Extractor.RESULT_SEEK) input = inputOf(bytes, position.position)
                }
                val us = seekMaps.firstOrNull()?.durationUs ?: C.TIME_UNSET
                extractor.release()
                if (us != C.TIME_UNSET) return us / 1000
            }
            throw java.io.IOException("unknown audio format")
        }

        private fun sniff(extractor: Extractor, bytes: ByteArray): Boolean =
            try {
                extractor.sniff(inputOf(bytes, 0L))
            } catch (e: Exception) {
                false
            }

        private fun inputOf(bytes: ByteArray, from: Long): DefaultExtractorInput {
            var offset = from.toInt()
            val reader = DataReader { buffer, at, length ->
                if (offset >= bytes.size) {
                    C.RESULT_END_OF_INPUT
                } else {
                    val count = minOf(length, bytes.size - offset)
                    System.arraycopy(bytes, offset, buffer, at, count)
                    offset += count
                    count
                }
            }
            return DefaultExtractorInput(reader, from, bytes.size.toLong())
        }
    }
}
