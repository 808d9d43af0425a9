package unnamed

import android.app.Application
import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.media.MediaBrowserServiceCompat
import com.kafka.data.db.KafkaRoomDatabase
import com.kafka.data.db.KafkaRoomDatabase_Impl
import com.kafka.data.entities.File
import com.kafka.data.entities.RecentAudioItem
import com.sarahang.playback.core.services.PlayerService
import java.time.Duration
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.archive.local.ArchiveServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config

/**
 * The player from the client's side: MediaQueueController's browser bound to PlayerService as
 * Robolectric binds services, an item's three audio files played from the local archive server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayerClientTest.App::class,
    shadows = [MediaSessionHost.Session::class, MediaSessionHost.Controller::class, MediaSessionHost.Controls::class])
class PlayerClientTest {
    /** Builds the player pieces as the object graph's ids 16 and 28 do, and hands the player to its service. */
    class App : Application(), PlayerServiceHost {
        val logger = SchemeUtils(20)
        val db by lazy { DatabaseBuilders.newBuilder(this, KafkaRoomDatabase::class.java, null).build() as KafkaRoomDatabase_Impl }
        val source by lazy { TaggedHolder(FileLookup(db), 0) }
        val audioPlayer by lazy { AudioPlayer(this, OkHttpClient(), logger) }
        val player by lazy { PlaybackState2(this, audioPlayer, PlayerQueueController(source, logger), AudioFocusManager(this), source, null, null, null, logger) }

        val store by lazy { PreferencesDataStore.create(this) }

        override fun playbackState() = player

        override fun preferences() = store

        val recentAudio by lazy { RecentItemsRepository(RecentAudioDao(db)) }

        override fun recentItems() = recentAudio
    }

    private lateinit var server: ArchiveServer
    private lateinit var service: ServiceController<PlayerService>
    private lateinit var app: App
    private lateinit var controller: MediaQueueController

    @Before
    fun setUp() {
        MediaSessionHost.reset()
        app = RuntimeEnvironment.getApplication() as App
        val items = java.io.File(app.cacheDir, "items").apply { mkdirs() }
        java.io.File(items, "album").mkdirs()
        server = ArchiveServer.start(items)
        FileLookup(app.db).insertAll((1..3).map { n ->
            java.io.File(items, "album/0$n.wav").writeBytes(PlayerQueueTest.wav(n * 8000))
            File("f$n", "album", "Album", null, "0$n.wav", "Track $n", "wav", "Creator", null, "WAV",
                "http://localhost:${server.port}/download/album/0$n.wav", null, null, null, null)
        })
        val component = ComponentName(app, PlayerService::class.java)
        service = Robolectric.buildService(PlayerService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(component, service.get().onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        controller = MediaQueueController(app, component, app.audioPlayer, app.source, SchemeUtils(20))
        waitFor { controller.connected.value }
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out: title ${title()}, state ${state()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun savedQueueState() = (runBlocking { app.store.observe(PlaybackState2.QUEUE_STATE, null).first() } as String?)
        ?.let { Json.decodeFromString(QueueStateSerializer.INSTANCE as KSerializer<QueueState>, it) }

    @Suppress("UNCHECKED_CAST")
    private fun recentAudio() = AudioQueryCallable(app.recentAudio.dao,
        RoomStatement.acquire(1, "select * from recent_audio where albumId = ?").apply { bindString(1, "album") }, 0).call() as List<RecentAudioItem>

    private fun title() = controller.nowPlaying.value.getString(MediaMetadataCompat.METADATA_KEY_TITLE)

    private fun state() = controller.playbackState.value.state

    /** The now-playing bar as it shows the controller's audio now. */
    private fun nowPlayingBar(): UiNode {
        val root = UiNode()
        val composition = ComposerRecord(root)
        composition.parentLocals = LocalValueMap.EMPTY.plus(arrayOf(AndroidCompositionLocals_androidKt.b.provides(app), LocalMediaQueue.provider.provides(controller)))
        composition.setContent { c, _ ->
            NowPlayingContentKt.NowPlaying(controller.nowPlaying.value, controller.playbackState.value, {}, {}, ModifierCompanion.INSTANCE,
                ComposeAction {}, ComposeAction {}, state() == PlaybackStateCompat.STATE_PLAYING, c as ComposeComposer, 0)
            Unit
        }
        return root
    }

    /** The queue sheet over the controller's queue now. */
    private fun queueSheet(): UiNode {
        val root = UiNode()
        val composition = ComposerRecord(root)
        composition.parentLocals = LocalValueMap.EMPTY.plus(arrayOf(AndroidCompositionLocals_androidKt.b.provides(app)))
        composition.setContent { c, _ ->
            QueueSheetKt.renderDraggableSheet(0f, controller.queueFlow.value, ListState(0, 0), ModifierCompanion.INSTANCE, null, DW0(), null, {}, controller, c as ComposeComposer, 0)
            Unit
        }
        return root
    }

    /** The player sheet over the controller's audio now. */
    private fun playerSheet(): UiNode {
        val root = UiNode()
        val composition = ComposerRecord(root)
        composition.parentLocals = LocalValueMap.EMPTY.plus(arrayOf(AndroidCompositionLocals_androidKt.b.provides(app)))
        composition.setContent { c, _ ->
            CommonHelpers.renderPlaybackSheet({}, {}, {}, "", PlayerStyle(), PlayerStyle(), controller, controller.nowPlaying.value, c as ComposeComposer, 0)
            Unit
        }
        return root
    }

    private fun clickText(node: UiNode, text: String): Boolean {
        val config = SemanticsModifiers.configOf(node.modifier as Modifier?)
        if ((config?.get(SemanticsProperties.TEXT) as List<*>?)?.contains(text) == true && config?.get(SemanticsProperties.ON_CLICK) != null) {
            ((config.get(SemanticsProperties.ON_CLICK) as LabelledAction).action as kotlin.jvm.functions.Function0<*>).invoke()
            return true
        }
        return node.children.any { clickText(it, text) }
    }

    private fun texts(node: UiNode): List<String> =
        (SemanticsModifiers.configOf(node.modifier as Modifier?)?.get(SemanticsProperties.TEXT) as List<*>?).orEmpty().map { it.toString() } +
            node.children.flatMap { texts(it) }

    private fun descriptions(node: UiNode): List<String> =
        (SemanticsModifiers.configOf(node.modifier as Modifier?)?.get(SemanticsProperties.CONTENT_DESCRIPTION) as List<*>?).orEmpty().map { it.toString() } +
            node.children.flatMap { descriptions(it) }

    /** Clicks the button whose icon has this description. */
    private fun click(node: UiNode, description: String): Boolean {
        val onClick = SemanticsModifiers.configOf(node.modifier as Modifier?)?.get(SemanticsProperties.ON_CLICK) as LabelledAction?
        if (onClick != null && description in descriptions(node)) {
            (onClick.action as kotlin.jvm.functions.Function0<*>).invoke()
            return true
        }
        return node.children.any { click(it, description) }
    }

    @Test
    fun anItemsAudioPlaysAsAQueueWithNextAndPause() {
        controller.launch { controller.queueFlow.launchIn(this) }
        PlaybackActions.play(controller, File("f1", "album", "Album", null, "01.wav", "Track 1", "wav", null, null, "WAV", "", null, null, null, null).toDownloadRecord())
        waitFor { title() == "Track 1" && state() == PlaybackStateCompat.STATE_PLAYING }
        assertEquals(listOf("Track 1", "Creator"), texts(nowPlayingBar()))
        waitFor { controller.queueFlow.value.tracks.size == 3 }
        assertEquals(listOf("Track 1", "Track 2", "Track 3"), controller.queueFlow.value.tracks.map { it.title })
        assertEquals(1000L, app.audioPlayer.duration)

        assertTrue(click(nowPlayingBar(), "Next"))
        waitFor { title() == "Track 2" && state() == PlaybackStateCompat.STATE_PLAYING }
        waitFor { controller.queueFlow.value.index == 1 }
        assertEquals("Track 2", texts(nowPlayingBar()).first())
        // The queue state is kept in the app's preferences.
        waitFor { savedQueueState()?.currentIndex == 1 }
        assertEquals(listOf("f1", "f2", "f3"), savedQueueState()!!.queue)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(click(nowPlayingBar(), "Pause"))
        waitFor { state() == PlaybackStateCompat.STATE_PAUSED }
        val position = controller.playbackState.value.position
        assertEquals(500L, position)
        // Where listening to the album stopped is kept as its recently played audio.
        waitFor { recentAudio() == listOf(RecentAudioItem("album", "f2", 500L, 2000L)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(position, app.audioPlayer.position())
        assertTrue("Play" in descriptions(nowPlayingBar()))

        // The queue sheet lists the queue; a tapped entry plays.
        assertEquals(listOf("Track 1", "Track 2", "Track 3"), texts(queueSheet()).takeLast(3))
        assertTrue(clickText(queueSheet(), "Track 3"))
        waitFor { title() == "Track 3" && state() == PlaybackStateCompat.STATE_PLAYING }

        // The player sheet: the audio, its controls and the queue.
        assertEquals(listOf("Track 3", "Creator", "Track 1", "Track 2", "Track 3"), texts(playerSheet()).filter { it.isNotEmpty() }.let { it.take(2) + it.takeLast(3) })
        assertTrue(click(playerSheet(), "Previous"))
        waitFor { title() == "Track 2" && state() == PlaybackStateCompat.STATE_PLAYING }
    }

    @Test
    fun theSleepTimerPausesPlaybackWhenItRunsOutAndStoppingCancelsIt() {
        java.io.File(app.cacheDir, "items/album/01.wav").writeBytes(PlayerQueueTest.wav(8000 * 60 * 12))
        val session = PlayerSession({ _, _ -> }, SleepTimer(controller))
        PlaybackActions.play(controller, File("f1", "album", "Album", null, "01.wav", "Track 1", "wav", null, null, "WAV", "", null, null, null, null).toDownloadRecord())
        waitFor { title() == "Track 1" && state() == PlaybackStateCompat.STATE_PLAYING }

        session.start(jk1.d)
        waitFor { session.state.value.isTimerRunning }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        session.sleepTimer.cancel()
        waitFor { !session.state.value.isTimerRunning }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state())

        session.start(jk1.d)
        waitFor { session.state.value.isTimerRunning }
        assertEquals(jk1.d, session.state.value.currentTimerInterval)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4))
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        waitFor { state() == PlaybackStateCompat.STATE_PAUSED && !session.state.value.isTimerRunning }
    }

    @Test
    fun theNotificationShowsWhilePlayingAndItsActionsReachTheSession() {
        PlaybackActions.play(controller, File("f2", "album", "Album", null, "02.wav", "Track 2", "wav", null, null, "WAV", "", null, null, null, null).toDownloadRecord())
        waitFor { title() == "Track 2" && state() == PlaybackStateCompat.STATE_PLAYING }
        val shadow = shadowOf(service.get())
        fun notification() = shadow.lastForegroundNotification
        waitFor { notification()?.extras?.getCharSequence(Notification.EXTRA_TITLE) == "Track 2" }
        // previous, play/pause, next, stop, each an intent to the service.
        assertEquals(4, notification().actions.size)
        fun action(index: Int) = service.withIntent(shadowOf(notification().actions[index].actionIntent).savedIntent).startCommand(0, 1)
        action(1)
        waitFor { state() == PlaybackStateCompat.STATE_PAUSED && shadow.isForegroundStopped }
        action(2)
        waitFor { title() == "Track 3" && state() == PlaybackStateCompat.STATE_PLAYING && !shadow.isForegroundStopped }
        action(0)
        waitFor { title() == "Track 2" && state() == PlaybackStateCompat.STATE_PLAYING }
        action(3)
        waitFor { state() == PlaybackStateCompat.STATE_STOPPED && shadow.notificationShouldRemoved }
    }
}
