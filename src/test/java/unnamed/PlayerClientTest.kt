/*
 * End-to-end Robolectric tests of audio playback. setUp writes an item of WAV files and its
 * metadata JSON under the cache directory, serves them from a local archive server and points the
 * app's archive base URL at it. Each test then either launches the start activity and plays
 * through its composed UI, or calls connect to insert file rows and bind the player service
 * directly. Assertions read the controller's nowPlaying, playbackState and queueFlow, the Room
 * rows for the saved queue and recent audio, the service's notification, and the semantics tree
 * through the text, description, tag and slider helpers. waitFor is the one point of
 * synchronization throughout.
 */
package unnamed

import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import com.kafka.data.db.KafkaRoomDatabase_Impl
import com.kafka.data.entities.File
import com.kafka.data.entities.QueueEntity
import com.kafka.data.entities.RecentAudioItem
import com.kafka.user.KafkaApplication
import com.kafka.user.Start
import com.sarahang.playback.core.services.PlayerService
import org.kafka.navigation.graph.Screen
import java.time.Duration
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import com.kafka.data.api.ArchiveService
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

/**
 * The player through the program's graph: the app's MediaQueueController (id 15) bound to its
 * PlayerService (the player of id 28) as Robolectric binds services; an item of three audio files
 * on the local archive server, played from the start (MainActivity) and from the controller.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerClientTest {
    private lateinit var server: ArchiveServer
    private lateinit var service: ServiceController<PlayerService>
    private lateinit var app: KafkaApplication
    private lateinit var db: KafkaRoomDatabase_Impl
    /**
     * Set by connect or by tests that launch the activity; waitFor checks isInitialized before
     * putting title and state in its timeout message.
     */
    private lateinit var controller: MediaQueueController
    private lateinit var activity: com.kafka.user.MainActivity

    @Before
    fun setUp() {
        // Reset before each test so no session is left over from an earlier one.
        MediaSessionHost.reset()
        app = RuntimeEnvironment.getApplication() as KafkaApplication
        // Cast to the Room implementation because the DAOs and queries below are built directly on
        // it.
        db = app.component.databaseProvider.get() as KafkaRoomDatabase_Impl
        // The item "album" of three WAV files of 1, 2 and 3 seconds on the local archive server.
        val items = java.io.File(app.cacheDir, "items").apply { mkdirs() }
        java.io.File(items, "album").mkdirs()
        // wav(n * 8000) writes n seconds of audio, as the 1000 ms duration and the 2000 ms length
        // asserted below bear out. Each JSON entry's name matches the file written, so the listing
        // and the download paths agree.
        val files = (1..3).joinToString(",") { n ->
            java.io.File(items, "album/0$n.wav").writeBytes(PlayerQueueTest.wav(n * 8000))
            """{"name": "0$n.wav", "format": "WAVE", "title": "Track $n", "creator": "Creator", "length": "$n"}"""
        }
        java.io.File(items, "album.json").writeText(
            """{"metadata": {"identifier": "album", "title": "Album", "creator": "Creator", "mediatype": "audio"}, "files": [$files]}""")
        // The system property is what makes the app's archive calls reach this server; tearDown
        // clears it.
        server = ArchiveServer.start(items)
        System.setProperty(NetworkModule.ARCHIVE_BASE_URL_PROPERTY, server.baseUrl)
    }

    /** The player's service bound as Robolectric binds services, and the app's controller connected to it. */
    private fun connect() {
        // The three file rows point their URLs at the server's download path for each WAV.
        FileLookup(db).insertAll((1..3).map { n ->
            File("f$n", "album", "Album", null, "0$n.wav", "Track $n", "wav", "Creator", null, "WAV",
                "${server.baseUrl}download/album/0$n.wav", null, null, null, null)
        })
        val component = ComponentName(app, PlayerService::class.java)
        service = Robolectric.buildService(PlayerService::class.java).create()
        // Robolectric does not start a real service on bind, so the shadow application is told to
        // answer a bind to PlayerService's component with the created service's own binder; the
        // controller's bind then connects to it.
        shadowOf(app).setComponentNameAndServiceForBindService(component, service.get().onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        controller = app.component.mediaQueueProvider.get() as MediaQueueController
        waitFor { controller.connected.value }
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(NetworkModule.ARCHIVE_BASE_URL_PROPERTY)
    }

    private fun waitFor(condition: () -> Boolean) {
        // Twenty seconds at most. Each pass idles the main looper so posted work runs, then sleeps
        // 5 ms so work on other threads can move on.
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out: title ${if (::controller.isInitialized) title() + " state " + state() else null}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * runBlocking over the store's suspending get; the store is assumed present.
     */
    private fun savedQueue() = runBlocking { app.queueStore()!!.get() }

    @Suppress("UNCHECKED_CAST")
    private fun recentAudio() = AudioQueryCallable(RecentAudioDao(db),
        RoomStatement.acquire(1, "select * from recent_audio where albumId = ?").apply { bindString(1, "album") }, 0).call() as List<RecentAudioItem>

    private fun title() = controller.nowPlaying.value.getString(MediaMetadataCompat.METADATA_KEY_TITLE)

    private fun state() = controller.playbackState.value.state

    /**
     * Clicks the first node, parent before children, whose own TEXT contains the text and which
     * has ON_CLICK. Unlike clickButton, the text must sit on the clickable node itself; it returns
     * false when nothing matches.
     */
    private fun clickText(node: UiNode, text: String): Boolean {
        val config = SemanticsModifiers.configOf(node.modifier as Modifier?)
        if ((config?.get(SemanticsProperties.TEXT) as List<*>?)?.contains(text) == true && config?.get(SemanticsProperties.ON_CLICK) != null) {
            ((config.get(SemanticsProperties.ON_CLICK) as LabelledAction).action as kotlin.jvm.functions.Function0<*>).invoke()
            return true
        }
        return node.children.any { clickText(it, text) }
    }

    /** Clicks the innermost clickable node that shows this text. */
    private fun clickButton(node: UiNode, text: String): Boolean {
        // Children are tried first, so an outer clickable container that also holds the text is
        // not clicked. texts(node) includes descendants, so a button whose label is a child text
        // node still matches.
        if (node.children.any { clickButton(it, text) }) return true
        val onClick = SemanticsModifiers.configOf(node.modifier as Modifier?)?.get(SemanticsProperties.ON_CLICK) as LabelledAction?
        if (onClick == null || text !in texts(node)) return false
        (onClick.action as kotlin.jvm.functions.Function0<*>).invoke()
        return true
    }

    /**
     * The node's own texts, then its children's, in tree order.
     */
    private fun texts(node: UiNode): List<String> =
        (SemanticsModifiers.configOf(node.modifier as Modifier?)?.get(SemanticsProperties.TEXT) as List<*>?).orEmpty().map { it.toString() } +
            node.children.flatMap { texts(it) }

    private fun descriptions(node: UiNode): List<String> =
        (SemanticsModifiers.configOf(node.modifier as Modifier?)?.get(SemanticsProperties.CONTENT_DESCRIPTION) as List<*>?).orEmpty().map { it.toString() } +
            node.children.flatMap { descriptions(it) }

    /** Clicks the button whose icon has this description. */
    private fun click(node: UiNode, description: String): Boolean {
        // Tried parent first; descriptions include descendants, so a button whose icon child
        // carries the description is matched at the button.
        val onClick = SemanticsModifiers.configOf(node.modifier as Modifier?)?.get(SemanticsProperties.ON_CLICK) as LabelledAction?
        if (onClick != null && description in descriptions(node)) {
            (onClick.action as kotlin.jvm.functions.Function0<*>).invoke()
            return true
        }
        return node.children.any { click(it, description) }
    }

    /** The node with this test tag. */
    private fun tagged(node: UiNode, tag: String): UiNode? =
        if (SemanticsModifiers.configOf(node.modifier as Modifier?)?.get(SemanticsProperties.TEST_TAG) == tag) node
        else node.children.firstNotNullOfOrNull { tagged(it, tag) }

    /** From the start, the item's first file played from its files (until [expected]): the root of the activity's nodes. */
    private fun playFromTheStart(expected: Int = PlaybackStateCompat.STATE_PLAYING): UiNode {
        // The controller is replaced by the activity's own, so the helpers read the one the UI
        // drives.
        activity = Start.launch()
        controller = activity.mediaQueue
        val root = activity.root
        // The item's metadata fetched from the archive as its page does on opening (the graph has no item page's
        // view model yet), then its files: a tap on the first plays the item's audio from it.
        val api = app.component.apiServiceFactoryProvider.get() as ApiServiceFactory
        // The repository is built from the app's components and the DAOs over the same database.
        // The fetch runs on the IO dispatcher while waitFor idles the main looper, and
        // getCompleted rethrows if it failed.
        val archive = ArchiveRepository(api.create(ArchiveService::class.java), api.baseUrl, ItemDao(db), PreferencesStore(db), FileLookup(db), RecentTextDao(db))
        val fetched = CoroutineScope(Dispatchers.IO).async { archive.updateItemDetail("album") }
        waitFor { fetched.isCompleted }
        fetched.getCompleted()
        app.component.navigator.navigate(Screen.Files("album"), null)
        waitFor { "01.wav" in texts(root) }
        assertTrue(clickText(root, "01.wav"))
        // Now playing shows the first title.
        waitFor { title() == "Track 1" && state() == expected && "Track 1" in texts(root) }
        return root
    }

    @Test
    fun anItemsAudioPlaysFromTheStartAsAQueueWithNextAndPause() {
        val root = playFromTheStart()
        // queueFlow is collected in the controller's scope so its value follows the queue.
        controller.launch { controller.queueFlow.launchIn(this) }
        waitFor { controller.queueFlow.value.tracks.size == 3 }
        assertEquals(listOf("Track 1", "Track 2", "Track 3"), controller.queueFlow.value.tracks.map { it.title })
        val audioPlayer = app.component.audioPlayerProvider.get() as AudioPlayer
        // The first track's duration is 1000 ms, from its one second of audio.
        assertEquals(1000L, audioPlayer.duration)

        // Next shows the second.
        assertTrue(click(root, "Next"))
        waitFor { title() == "Track 2" && state() == PlaybackStateCompat.STATE_PLAYING && "Track 2" in texts(root) }
        val ids = controller.queueFlow.value.tracks.map { it.id }
        // The queue is kept in the app's queue_meta_data.
        waitFor { savedQueue() == QueueEntity(0, 0L, ids[1], true) }

        // Pause stops the position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(click(root, "Pause"))
        waitFor { state() == PlaybackStateCompat.STATE_PAUSED && "Play" in descriptions(root) }
        val position = controller.playbackState.value.position
        assertEquals(500L, position)
        // Where listening to the album stopped is kept as its recently played audio.
        waitFor { recentAudio() == listOf(RecentAudioItem("album", ids[1], 500L, 2000L)) }
        // Another second passes while paused and the player's position does not move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(position, audioPlayer.position())

        // The bar's title opens the player sheet: its queue plays a tapped entry, its controls act on the player.
        assertTrue(clickText(root, "Track 2"))
        waitFor { tagged(root, "queue") != null }
        // The queue's texts end with its three rows; any text before them is not checked.
        assertEquals(listOf("Track 1", "Track 2", "Track 3"), texts(tagged(root, "queue")!!).takeLast(3))
        assertTrue(clickText(tagged(root, "queue")!!, "Track 3"))
        waitFor { title() == "Track 3" && state() == PlaybackStateCompat.STATE_PLAYING }
        assertTrue(click(tagged(root, "player")!!, "Previous"))
        waitFor { title() == "Track 2" && state() == PlaybackStateCompat.STATE_PLAYING }
    }

    @Test
    fun aTappedQueueRowPlaysThatTrackInTheQueuesOneOrderWithEachTrackOnce() {
        // No connect here: launching the activity binds the controller, so the test only waits for
        // the connection.
        val activity = Start.launch()
        controller = activity.mediaQueue
        val root = activity.root
        // Titles out of the files' order, and the second track in two formats.
        val titles = listOf("Zeta", "Alpha", "Mid")
        // The second track also exists as OGG, served like the WAVs, under the same title "Alpha".
        java.io.File(app.cacheDir, "items/album/02.ogg").writeBytes(PlayerQueueTest.wav(16000))
        FileLookup(db).insertAll((1..3).map { n ->
            File("f$n", "album", "Album", null, "0$n.wav", titles[n - 1], "wav", "Creator", null, "WAV",
                "${server.baseUrl}download/album/0$n.wav", null, null, null, null)
        } + File("f2o", "album", "Album", null, "02.ogg", "Alpha", "ogg", "Creator", null, "OGG", "${server.baseUrl}download/album/02.ogg", null, null, null, null))
        waitFor { controller.connected.value }
        PlaybackActions.playAlbum(controller, "album")
        waitFor { title() == "Zeta" && state() == PlaybackStateCompat.STATE_PLAYING }
        controller.launch { controller.queueFlow.launchIn(this) }
        // Waiting for the title as well means the queue's metadata has arrived, not only its
        // tracks.
        waitFor { controller.queueFlow.value.tracks.size == 3 && controller.queueFlow.value.title == "Album" }
        // The queue keeps the files' order rather than sorting by title, and the OGG copy adds no
        // fourth track.
        assertEquals(titles, controller.queueFlow.value.tracks.map { it.title })
        assertTrue(clickText(root, "Zeta"))
        waitFor { tagged(root, "queue") != null }
        assertEquals(titles, texts(tagged(root, "queue")!!).takeLast(3))
        assertTrue(clickText(tagged(root, "queue")!!, "Mid"))
        waitFor { title() == "Mid" && state() == PlaybackStateCompat.STATE_PLAYING }
        assertTrue(clickText(tagged(root, "queue")!!, "Alpha"))
        waitFor { title() == "Alpha" && state() == PlaybackStateCompat.STATE_PLAYING }
    }

    @Test
    fun playAgainOnItemDetailResumesAtTheKeptTrackAndPosition() {
        val activity = Start.launch()
        controller = activity.mediaQueue
        val root = activity.root
        app.component.navigator.navigate(Screen.ItemDetail("album"), null)
        waitFor { "Play" in texts(root) }
        assertTrue(clickButton(root, "Play"))
        waitFor { title() == "Track 1" && state() == PlaybackStateCompat.STATE_PLAYING }
        assertTrue(click(root, "Next"))
        waitFor { title() == "Track 2" && state() == PlaybackStateCompat.STATE_PLAYING }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        assertTrue(click(root, "Pause"))
        // Only one recent row for the album; it must hold the 700 ms where playback paused.
        waitFor { recentAudio().singleOrNull()?.currentTimestamp == 700L }
        assertTrue(clickButton(root, "Play"))
        waitFor { title() == "Track 2" && state() == PlaybackStateCompat.STATE_PLAYING }
        // Play again resumes the second track at 700 ms instead of starting over.
        assertEquals(700L, controller.playbackState.value.position)
    }

    @Test
    fun aMessageThenPlayShowsTheNowPlayingBar() {
        val activity = Start.launch()
        controller = activity.mediaQueue
        val root = activity.root
        (app.component.eventChannelProvider.get() as EventChannel).send("A message")
        // The message is shown first; the now playing bar must still appear once Play runs.
        waitFor { "A message" in texts(root) }
        app.component.navigator.navigate(Screen.ItemDetail("album"), null)
        waitFor { "Play" in texts(root) }
        assertTrue(clickButton(root, "Play"))
        waitFor { state() == PlaybackStateCompat.STATE_PLAYING && "Track 1" in texts(root) }
    }

    @Test
    fun theSleepTimerPausesPlaybackWhenItRunsOutAndStoppingCancelsIt() {
        connect()
        // 8000 * 60 * 12 gives twelve minutes of audio, so the track outlasts the five-minute
        // timer and any pause comes from the timer, not from the track ending.
        java.io.File(app.cacheDir, "items/album/01.wav").writeBytes(PlayerQueueTest.wav(8000 * 60 * 12))
        val session = ComponentBuilder(app.component, null, null).xp0ViewModel.get() as PlayerSession
        PlaybackActions.play(controller, File("f1", "album", "Album", null, "01.wav", "Track 1", "wav", null, null, "WAV", "", null, null, null, null).toDownloadRecord())
        waitFor { title() == "Track 1" && state() == PlaybackStateCompat.STATE_PLAYING }

        session.start(FiveMinutesInterval.instance)
        waitFor { session.state.value.isTimerRunning }
        // One minute runs before the timer is stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        // The sheet's stop (SwitchAction 0): the event is logged, the timer cancelled, then the sheet told.
        var stopped = false
        SwitchAction(0, session, TimerStoppedCallback { stopped = true }).invoke()
        assertTrue(stopped)
        waitFor { !session.state.value.isTimerRunning }
        // Five more minutes pass and playback goes on, so the cancelled timer never fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state())

        session.start(FiveMinutesInterval.instance)
        waitFor { session.state.value.isTimerRunning }
        assertEquals(FiveMinutesInterval.instance, session.state.value.currentTimerInterval)
        // After four of the five minutes playback still runs; the fifth minute pauses it and ends
        // the timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4))
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        waitFor { state() == PlaybackStateCompat.STATE_PAUSED && !session.state.value.isTimerRunning }
    }

    @Test
    fun theNotificationShowsWhilePlayingAndItsActionsReachTheSession() {
        connect()
        PlaybackActions.play(controller, File("f2", "album", "Album", null, "02.wav", "Track 2", "wav", null, null, "WAV", "", null, null, null, null).toDownloadRecord())
        waitFor { title() == "Track 2" && state() == PlaybackStateCompat.STATE_PLAYING }
        // The notification is read from the shadow of the bound service as its last foreground
        // notification.
        val shadow = shadowOf(service.get())
        fun notification() = shadow.lastForegroundNotification
        waitFor { notification()?.extras?.getCharSequence(Notification.EXTRA_TITLE) == "Track 2" }
        // previous, play/pause, next, stop, each an intent to the service.
        assertEquals(4, notification().actions.size)
        // The collapsed notification keeps previous, play/pause and next.
        assertEquals(listOf(0, 1, 2), notification().extras.getIntArray(Notification.EXTRA_COMPACT_ACTIONS)?.toList())
        // Replays the saved intent of the action's PendingIntent as a start command to the
        // service.
        fun action(index: Int) = service.withIntent(shadowOf(notification().actions[index].actionIntent).savedIntent).startCommand(0, 1)
        action(1)
        // Pausing takes the service out of the foreground; Next puts it back while playing the
        // third track.
        waitFor { state() == PlaybackStateCompat.STATE_PAUSED && shadow.isForegroundStopped }
        action(2)
        waitFor { title() == "Track 3" && state() == PlaybackStateCompat.STATE_PLAYING && !shadow.isForegroundStopped }
        action(0)
        waitFor { title() == "Track 2" && state() == PlaybackStateCompat.STATE_PLAYING }
        action(3)
        // Stop leaves the session stopped and marks the notification for removal.
        waitFor { state() == PlaybackStateCompat.STATE_STOPPED && shadow.notificationShouldRemoved }
    }
    /** Sets the value of the first slider under the node (as a drag ending there does). */
    @Suppress("UNCHECKED_CAST")
    private fun slide(node: UiNode, value: Float): Boolean {
        // The SET_PROGRESS action is cast to a function and called with the value; the first
        // slider in tree order gets it.
        val set = SemanticsModifiers.configOf(node.modifier as Modifier?)?.get(SemanticsProperties.SET_PROGRESS) as ((Any?) -> Any?)?
        if (set != null) {
            set(value)
            return true
        }
        return node.children.any { slide(it, value) }
    }

    @Test
    fun theSheetsControlsSeekSetTheModesAndTheSpeedAndRunTheSleepTimer() {
        val root = playFromTheStart()
        assertTrue(click(root, "Pause"))
        waitFor { state() == PlaybackStateCompat.STATE_PAUSED }
        assertTrue(clickText(root, "Track 1"))
        waitFor { tagged(root, "player") != null }
        val sheet = { tagged(root, "player")!! }
        // Reads an int extra of the playback state; the extras are assumed present.
        fun extra(key: String) = controller.playbackState.value.extras!!.getInt(key)

        // The progress bar dragged to the middle seeks there.
        assertTrue(slide(sheet(), 0.5f))
        waitFor { controller.playbackState.value.position == 500L }
        // repeat cycles from all to one over two clicks; one click on shuffle turns it to all.
        assertTrue(click(sheet(), "repeat"))
        waitFor { extra("repeat_mode") == PlaybackStateCompat.REPEAT_MODE_ALL }
        assertTrue(click(sheet(), "repeat"))
        waitFor { extra("repeat_mode") == PlaybackStateCompat.REPEAT_MODE_ONE }
        assertTrue(click(sheet(), "shuffle"))
        waitFor { extra("shuffle_mode") == PlaybackStateCompat.SHUFFLE_MODE_ALL }
        // The speed slider is found by its tag within the sheet, so the progress slider is not the
        // one set.
        assertTrue(slide(tagged(sheet(), "speed")!!, 1.5f))
        waitFor { controller.playbackState.value.playbackSpeed == 1.5f }

        // The sleep timer: five minutes started, then stopped from its button.
        assertTrue(clickText(tagged(sheet(), "sleep_timer")!!, "5 minutes"))
        waitFor { "Stop timer" in texts(tagged(sheet(), "sleep_timer")!!) }
        assertTrue(clickText(tagged(sheet(), "sleep_timer")!!, "Stop timer"))
        waitFor { "5 minutes" in texts(tagged(sheet(), "sleep_timer")!!) }
        // Minimize closes the sheet.
        assertTrue(click(sheet(), "Minimize player"))
        waitFor { tagged(root, "player") == null }
        // Back hides the sheet and leaves the screen under it.
        assertTrue(clickText(root, "Track 1"))
        waitFor { tagged(root, "player") != null }
        // Back with the sheet open hides it, and the files screen under it shows again.
        activity.onBackPressed()
        waitFor { tagged(root, "player") == null && "01.wav" in texts(root) }
    }

    @Test
    fun aFailedLoadKeepsItsErrorWhileTheSheetChangesTheSpeedAndNextStillPlays() {
        // The server answers 404 for the first file.
        java.io.File(app.cacheDir, "items/album/01.wav").delete()
        // playFromTheStart waits for STATE_ERROR instead of playing.
        val root = playFromTheStart(PlaybackStateCompat.STATE_ERROR)
        waitFor { "Playback error" in descriptions(root) }
        assertTrue(clickText(root, "Track 1"))
        waitFor { tagged(root, "player") != null }
        assertTrue(slide(tagged(tagged(root, "player")!!, "speed")!!, 1.5f))
        waitFor { controller.playbackState.value.playbackSpeed == 1.5f }
        // Changing the speed leaves the error state as it was.
        assertEquals(PlaybackStateCompat.STATE_ERROR, state())
        waitFor { "Playback error" in descriptions(root) && "Track 1" in texts(root) }
        // Next from the failed track plays the second one.
        assertTrue(click(tagged(root, "player")!!, "Next"))
        waitFor { title() == "Track 2" && state() == PlaybackStateCompat.STATE_PLAYING }
    }
}
