/*
 * Tests the player's queue by driving it through its media session controls over three generated
 * WAV files of 1, 2 and 3 seconds, stored as downloaded File rows. setUp writes the files, inserts
 * their rows into a fresh database and builds a player around them. Each test then starts playback
 * with play and lets tracks run out by advancing Robolectric's main-looper clock through after.
 * Both helpers poll with waitFor until the state they expect appears. The last test leaves this
 * player aside and uses the application's own graph instead. It pauses, restarts the app and
 * checks that the kept queue and position come back.
 */
package unnamed

import android.media.AudioManager
import android.os.Bundle
import android.os.Looper
import android.support.v4.media.session.PlaybackStateCompat
import androidx.datastore.core.okio.OkioStorage
import com.kafka.data.db.KafkaRoomDatabase
import com.kafka.data.db.KafkaRoomDatabase_Impl
import com.kafka.user.KafkaApplication
import com.kafka.user.Start
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The player's queue rules through its session: order, next at the end of a track, repeat, shuffle, the end of the queue. */
@RunWith(RobolectricTestRunner::class)
class PlayerQueueTest {
    /**
     * Rebuilt before every test, so no queue, repeat or shuffle mode carries from one test to the
     * next.
     */
    private lateinit var player: PlaybackState2
    /**
     * Kept so the fresh-start test can insert the same three rows into the application's own
     * database.
     */
    private lateinit var rows: List<com.kafka.data.entities.File>

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // The item's three WAV files of 1, 2 and 3 seconds (8 kHz, 8-bit mono), downloaded, as File rows.
        val db = DatabaseBuilders.newBuilder(context, KafkaRoomDatabase::class.java, null).build() as KafkaRoomDatabase_Impl
        val files = FileLookup(db)
        // seconds * 8000 samples at the header's 8000 Hz gives that many seconds of audio. For
        // example, 2 gives 16000 samples, which is 2000 ms, the duration the first test expects
        // for f2.
        rows = (1..3).map { seconds ->
            val file = File(context.cacheDir, "t$seconds.wav").apply { writeBytes(wav(seconds * 8000)) }
            // Row ids run f1 to f3 in queue order. The last argument is the local path of the file
            // just written, so playback reads the cache file and deleting it makes the load fail.
            com.kafka.data.entities.File("f$seconds", "item", "Item", null, "0$seconds.wav", "Track $seconds", "wav", null, null,
                "WAV", "http://localhost/0$seconds.wav", null, null, null, file.path)
        }
        files.insertAll(rows)
        // The same source instance goes to both the queue controller and the player, so both see
        // one set of rows.
        val source = TaggedHolder(files, 0)
        // One logger instance is shared by the audio player, the queue controller and the player.
        val logger = SchemeUtils(20)
        player = PlaybackState2(context, AudioPlayer(context, OkHttpClient(), logger), PlayerQueueController(source, logger),
            AudioFocusManager(context), source, null, null, null, logger)
    }

    /**
     * Plays the item's files as a queue, starting at startId, and returns once the player reports
     * playing. For example, "f2" starts at index 1.
     */
    private fun play(startId: String) {
        player.controls.onPlayFromMediaId("album#item", Bundle().apply { putString(PlaybackState2.EXTRA_START_ID, startId) })
        waitFor { player.status == PlaybackStateCompat.STATE_PLAYING }
    }

    private fun waitFor(condition: () -> Boolean) {
        // The limit is 20 seconds of wall time, not looper time.
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            // Fails the test with the player's status in the message, so a hang shows where it
            // stopped.
            check(System.currentTimeMillis() < end) { "timed out, state ${player.status}" }
            // Runs the tasks already due on the main looper without moving its clock, so callbacks
            // the player posted are delivered before the next check.
            shadowOf(Looper.getMainLooper()).idle()
            // Gives work off the main thread wall time to progress between polls.
            Thread.sleep(5)
        }
    }

    /** Plays on for [ms] and returns the queue index then current. */
    private fun after(ms: Long): Int {
        // Moves the main-looper clock forward by ms and runs every delayed task due in that time.
        // For example, after(2000) right after f2 starts lets its two seconds play out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        // When a track ends, the next one may still be loading, so the index is read only once
        // buffering is over.
        waitFor { player.status != PlaybackStateCompat.STATE_BUFFERING }
        return player.queue.currentIndex
    }

    /**
     * The extras on the session's published playback state carry the queue flags and modes. The !!
     * fails the test if none were published.
     */
    private fun extras() = player.session.controller.playbackState.extras!!

    @Test
    fun tracksFollowInQueueOrderAndTheQueueStopsAtItsEnd() {
        play("f2")
        // f2 is the second of f1, f2, f3, so the published index is 1.
        assertEquals(1, extras().getInt("queue_current_index"))
        assertEquals(2000L, player.audioPlayer.duration)
        assertTrue(extras().getBoolean("queue_has_previous"))
        // f2's 2000 ms run out and playback moves on to f3 at index 2.
        assertEquals(2, after(2000))
        assertEquals(false, extras().getBoolean("queue_has_next"))
        // f3's three seconds end, and under the default repeat mode the queue stops instead of
        // wrapping.
        after(3000)
        assertEquals(PlaybackStateCompat.STATE_STOPPED, player.status)
        // From the stopped end of the queue, previous goes back one track, from index 2 to 1.
        player.controls.onSkipToPrevious()
        waitFor { player.status == PlaybackStateCompat.STATE_PLAYING }
        assertEquals(1, player.queue.currentIndex)
    }

    @Test
    fun repeatAllWrapsAndRepeatOneReplaysTheTrack() {
        play("f3")
        player.controls.onSetRepeatMode(PlaybackStateCompat.REPEAT_MODE_ALL)
        // Starting on the last track, repeat-all wraps to index 0 once f3's three seconds end.
        assertEquals(0, after(3000))
        player.controls.onSetRepeatMode(PlaybackStateCompat.REPEAT_MODE_ONE)
        // f1 lasts one second, and under repeat-one its end replays index 0 instead of moving to
        // index 1.
        assertEquals(0, after(1000))
        // Skipping by hand still moves on under repeat-one.
        player.controls.onSkipToNext()
        waitFor { player.status == PlaybackStateCompat.STATE_PLAYING }
        assertEquals(1, player.queue.currentIndex)
        // The manual skip leaves the repeat mode unchanged.
        assertEquals(PlaybackStateCompat.REPEAT_MODE_ONE, extras().getInt("repeat_mode"))
    }

    @Test
    fun aTransientFocusLossPausesUntilFocusReturnsAndALossPausesForGood() {
        play("f3")
        val focus = player.audioFocusManager
        // A transient loss pauses at once: the status is checked without waiting.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        assertEquals(PlaybackStateCompat.STATE_PAUSED, player.status)
        // Focus coming back after a transient loss resumes playback.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        waitFor { player.status == PlaybackStateCompat.STATE_PLAYING }
        // After a permanent loss, a later gain leaves the player paused.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        assertEquals(PlaybackStateCompat.STATE_PAUSED, player.status)
    }

    @Test
    fun shufflePlaysEveryTrackOnceStartingWithTheCurrentOne() {
        play("f2")
        player.controls.onSetShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_ALL)
        // The first entry is the current track before any advance, which must still be f2 at index
        // 1.
        val played = mutableListOf(player.queue.currentIndex)
        // f2 ends after 2000 ms. Whichever track follows, 3000 ms more reaches the third one: f1
        // ends after 1 s and leaves 2 s into f3, while f3 ends exactly as f1 begins.
        played += after(2000)
        played += after(3000)
        assertEquals(1, played[0])
        // Three entries covering the set {0, 1, 2} mean each track played once.
        assertEquals(setOf(0, 1, 2), played.toSet())
        // The remaining track is at most 3 s long, so the shuffled queue has ended and stopped by
        // now.
        after(3000)
        assertEquals(PlaybackStateCompat.STATE_STOPPED, player.status)
        // Turning shuffle off is reflected in the published extras.
        player.controls.onSetShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_NONE)
        assertEquals(PlaybackStateCompat.SHUFFLE_MODE_NONE, extras().getInt("shuffle_mode"))
    }

    @Test
    fun playAtTheEndStartsOverAndAFileThatFailsToLoadEndsInTheErrorState() {
        play("f3")
        after(3000)
        assertEquals(PlaybackStateCompat.STATE_STOPPED, player.status)
        // Play on a queue that ran to its end starts it over at index 0.
        player.controls.onPlay()
        waitFor { player.status == PlaybackStateCompat.STATE_PLAYING }
        assertEquals(0, player.queue.currentIndex)
        // t2.wav backs f2 at index 1, the next track, so skipping ahead hits a load that fails.
        File(RuntimeEnvironment.getApplication().cacheDir, "t2.wav").delete()
        player.controls.onSkipToNext()
        waitFor { player.status == PlaybackStateCompat.STATE_ERROR }
        // Play again tries the load again and fails again, without claiming to play.
        player.controls.onPlay()
        // Play reports buffering synchronously, before the retried load completes.
        assertEquals(PlaybackStateCompat.STATE_BUFFERING, player.status)
        waitFor { player.status != PlaybackStateCompat.STATE_BUFFERING }
        assertEquals(PlaybackStateCompat.STATE_ERROR, player.status)
        // The error leaves the playing flag false as well as the state.
        assertEquals(false, player.playing)
    }

    /**
     * Paused in the album's second track, a fresh start (a new graph over the same data, the first file gone) shows it in
     * the bar; Play goes on from there. Paused again and its own file gone, the next track takes its place from 0:00.
     */
    @Test
    fun theKeptQueueComesBackPausedAfterAFreshStart() {
        // Uses the application's own graph, not the player built in setUp, because the queue has
        // to survive a rebuild of that graph.
        val app = RuntimeEnvironment.getApplication() as KafkaApplication
        val db = app.component.databaseProvider.get() as KafkaRoomDatabase_Impl
        // The app's database starts without the item's files, so the same three rows are inserted
        // there.
        FileLookup(db).insertAll(rows)
        var activity = Start.launch()
        // Playback commands only work once the activity's media controller is connected.
        waitFor { activity.mediaQueue.connected.value }
        PlaybackActions.play(activity.mediaQueue, Audio("f2", "Track 2", albumId = "item"))
        waitFor { activity.mediaQueue.playbackState.value.state == PlaybackStateCompat.STATE_PLAYING }
        /** Pauses after [ms] of playing, deletes [fileId]'s row once the position is kept, and starts the app afresh. */
        fun pauseAndRestartWithout(ms: Long, fileId: String, title: String): MediaQueueController {
            // Advances playback time by ms before pausing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
            activity.mediaQueue.sessionState!!.pause()
            val store = app.component.preferencesProvider.get() as PreferencesDataStore
            waitFor { activity.mediaQueue.playbackState.value.state == PlaybackStateCompat.STATE_PAUSED }
            // The paused position is what the restart must restore.
            val position = activity.mediaQueue.playbackState.value.position
            // Waits until the kept queue state stored in preferences holds this exact position, so
            // the restart reads the position being checked.
            waitFor { runBlocking { store.observe(PreferenceKey("player_queue_state"), "").first() }.toString().contains("\"seekPosition\":$position") }
            // Deletes the row straight through the open database, outside the app's own code.
            db.getOpenDatabase().database.delete("File", "fileId = ?", arrayOf(fileId))
            // A new process: the old graph's downloads and preferences store no longer hold their files.
            Start.closeDownloads(activity)
            (OkioStorage::class.java.getDeclaredField("activeFiles").apply { isAccessible = true }.get(null) as MutableSet<*>).clear()
            // Rebuilds the application's graph over the same data before a new activity launches.
            app.onCreate()
            activity = Start.launch()
            val controller = activity.mediaQueue
            // Ready once the controller is paused, the bar shows the title and the queue info has
            // loaded.
            waitFor { controller.playbackState.value.state == PlaybackStateCompat.STATE_PAUSED && title in Start.nodeTexts(activity) && controller.queueState.value.title != null }
            return controller
        }
        // The pause comes 1000 ms into f2. With f1 gone, the kept queue is f2 then f3 under the
        // item's title.
        var controller = pauseAndRestartWithout(1000, "f1", "Track 2")
        assertEquals(QueueInfo(listOf("f2", "f3"), "Item"), controller.queueState.value)
        controller.sessionState!!.play()
        waitFor { controller.playbackState.value.state == PlaybackStateCompat.STATE_PLAYING }
        // Play resumes from the kept 1000 ms, not from the start.
        assertEquals(1000L, controller.playbackState.value.position)
        // The pause comes 500 ms later. f2's row is then deleted, so the kept queue drops it and
        // f3 takes its place.
        controller = pauseAndRestartWithout(500, "f2", "Track 3")
        assertEquals(QueueInfo(listOf("f3"), "Item"), controller.queueState.value)
        // The replacement track starts from 0, not from f2's kept position.
        assertEquals(0L, controller.playbackState.value.position)
        controller.sessionState!!.play()
        waitFor { controller.playbackState.value.state == PlaybackStateCompat.STATE_PLAYING }
        // Releases the download manager the launched activity opened, so later tests can open
        // their own.
        Start.closeDownloads(activity)
    }

    companion object {
        /**
         * Builds a 44-byte RIFF header with a RIFF size of 36 + samples. The fmt chunk is 16
         * bytes: PCM format 1, one channel, 8000 Hz, a byte rate of 8000, a block align of 1 and 8
         * bits per sample. The data chunk that follows is samples bytes long.
         */
        fun wav(samples: Int): ByteArray {
            val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            header.put("RIFF".toByteArray()).putInt(36 + samples).put("WAVE".toByteArray())
            header.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
            header.put("data".toByteArray()).putInt(samples)
            // 0x80 is the midpoint of unsigned 8-bit PCM, so the audio is silence. wav(8000)
            // returns 8044 bytes, or one second.
            return header.array() + ByteArray(samples) { 0x80.toByte() }
        }
    }
}
