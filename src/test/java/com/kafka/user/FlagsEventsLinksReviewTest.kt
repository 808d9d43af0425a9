/*
 * Drives MainActivity under Robolectric against files written into one temporary folder per class:
 * a Remote Config values file, a Firestore home collection and a local archive server's item
 * folder. Each test launches the activity, then repeatedly idles the main looper and checks the
 * rendered semantics tree until a text, route or logged event appears. Clicks invoke the ON_CLICK
 * actions found in that tree. Analytics are read back from the JSON-lines file the run writes
 * under the Firebase folder. setUp rewrites the files before each test, and tearDown empties the
 * folder but keeps it for the rest of the class.
 */
package com.kafka.user

import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.archive.local.ArchiveServer
import org.json.JSONObject
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.ConfigMapper
import unnamed.ConfigRepository
import unnamed.LabelledAction
import unnamed.Modifier
import unnamed.PreferenceKey
import unnamed.RemoteConfig
import unnamed.ReviewTracker
import unnamed.SemanticsModifiers
import unnamed.SemanticsProperties
import unnamed.UiNode

/**
 * From MainActivity's start: a flag of Remote Config's local values file changes Home (and is
 * reported at the start), each screen opened is logged with its route's arguments, a deep link opens
 * its item or search, and item opens ask for a review every 20th time.
 */
@RunWith(RobolectricTestRunner::class)
class FlagsEventsLinksReviewTest {
    companion object {
        /**
         * Created once for the class, so useFolder can point the property into it before any
         * application is made; each test's files are rewritten inside it.
         */
        private val dir: File = Files.createTempDirectory("flags-events").toFile()

        /** Set before the application is made, whose start signs its account in there (as Start's). */
        @JvmStatic
        @BeforeClass
        fun useFolder() {
            System.setProperty("firebase.dir", File(dir, "firebase").path)
        }

        @JvmStatic
        @AfterClass
        fun dropFolder() {
            System.clearProperty("firebase.dir")
            // Runs after the last test, whose tearDown has already emptied the folder; this
            // removes the folder itself.
            dir.deleteRecursively()
        }
    }

    private lateinit var server: ArchiveServer
    /**
     * Held so tearDown can close the downloads of the launched activity; it stays null when a test
     * fails before launching.
     */
    private var activity: MainActivity? = null

    @Before
    fun setUp() {
        // By default the values file turns on recommendation_row_enabled; a test that needs other
        // flags overwrites it after setUp and before launching.
        File(dir, "firebase/firestore").mkdirs()
        File(dir, "firebase/remote_config.json").writeText("""{"recommendation_row_enabled": true}""")
        // Three home sections ordered by index: a featured item and a row that both name trial,
        // and a recommendation row that names raven.
        File(dir, "firebase/firestore/homepage-collection.json").writeText("""{
          "0": {"type": "featuredItem", "label": "Editors Choice", "itemIds": "trial", "index": 0},
          "1": {"type": "row", "label": "Fiction", "itemIds": "trial", "index": 1},
          "2": {"type": "recommendation", "label": "For you", "itemIds": "raven", "index": 2}
        }""")
        val items = File(dir, "items").apply { mkdirs() }
        File(items, "trial.json").writeText("""{"metadata": {"identifier": "trial", "title": "The Trial", "mediatype": "texts"},
            "files": [{"name": "trial.pdf", "format": "Text PDF"}]}""")
        // trial also gets a PDF on disk beside its metadata, while raven lists no files.
        File(items, "trial").mkdirs()
        File(items, "trial/trial.pdf").writeText("pdf")
        File(items, "raven.json").writeText("""{"metadata": {"identifier": "raven", "title": "The Raven", "mediatype": "texts"}, "files": []}""")
        // Set before the server starts, so startForRun serves this run's folder.
        System.setProperty(ArchiveServer.ITEMS_DIR_PROPERTY, items.path)
        server = ArchiveServer.startForRun()
    }

    @After
    fun tearDown() {
        // Downloads of the launched activity are closed before the server stops and the folder is
        // emptied.
        activity?.let { Start.closeDownloads(it) }
        server.stop()
        System.clearProperty(ArchiveServer.ITEMS_DIR_PROPERTY)
        // setUp never sets this property, so it is cleared here to keep any value left by this
        // test out of the next one.
        System.clearProperty(unnamed.NetworkModule.ARCHIVE_BASE_URL_PROPERTY)
        // Only the contents are removed; the folder itself goes in dropFolder.
        dir.listFiles()?.forEach { it.deleteRecursively() }
    }

    /**
     * Polls every 10 ms for at most 20 seconds. Between checks it idles the main looper so that
     * work posted there runs. On timeout the assertion fails with what and the screen's current
     * texts.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            assertTrue("$what; the screen shows ${activity?.let { Start.nodeTexts(it) }}", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Collects every semantics configuration in the tree depth-first, parent before children;
     * nodes without one add nothing, and out is shared through the recursion.
     */
    private fun configs(node: UiNode, out: MutableList<ConfigMapper> = mutableListOf()): List<ConfigMapper> {
        SemanticsModifiers.configOf(node.modifier as Modifier?)?.let { out.add(it) }
        node.children.forEach { configs(it, out) }
        return out
    }

    /**
     * Invokes the ON_CLICK action of the first configuration, in that order, that pick accepts;
     * first throws NoSuchElementException when none matches. Idling afterwards lets the click's
     * effects run before the caller checks them.
     */
    @Suppress("UNCHECKED_CAST")
    private fun click(activity: MainActivity, pick: (ConfigMapper) -> Boolean) {
        ((configs(activity.root).first { it.contains(SemanticsProperties.ON_CLICK) && pick(it) }.get(SemanticsProperties.ON_CLICK) as LabelledAction).action as () -> Any?).invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the text's node, or the nearest clickable node around it (a button around its label). */
    private fun clickText(activity: MainActivity, text: String) {
        // Carries the nearest clickable configuration down the tree, and a node with its own
        // ON_CLICK replaces it. The first node, depth-first, whose TEXT list holds text exactly
        // returns the carried configuration. So a label inside a button clicks the button. When no
        // text has a clickable node at or above it, find returns null and the !! below throws.
        fun find(node: UiNode, clickable: ConfigMapper?): ConfigMapper? {
            val config = SemanticsModifiers.configOf(node.modifier as Modifier?)
            val around = if (config?.contains(SemanticsProperties.ON_CLICK) == true) config else clickable
            if (around != null && (config?.get(SemanticsProperties.TEXT) as List<*>?)?.contains(text) == true) return around
            return node.children.firstNotNullOfOrNull { find(it, around) }
        }
        ((find(activity.root, null)!!.get(SemanticsProperties.ON_CLICK) as LabelledAction).action as () -> Any?).invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * One JSON object per line, one line per event; before anything is logged the file is missing
     * and the list is empty.
     */
    private fun events(): List<JSONObject> = File(dir, "firebase/analytics.jsonl").takeIf { it.exists() }?.readLines()?.map { JSONObject(it) }.orEmpty()

    /**
     * True when some event has the name and every pair matches a value under its params object;
     * with no pairs only the name is checked.
     */
    private fun event(name: String, vararg params: Pair<String, String>) =
        events().any { e -> e.getString("name") == name && params.all { e.getJSONObject("params").optString(it.first) == it.second } }

    /**
     * The route pattern of the top back-stack entry, such as item/{itemId}, not the filled-in
     * path.
     */
    private fun route(activity: MainActivity) = activity.navigationController.currentEntry().route

    @Test
    fun aFlagInTheValuesFileShowsHomesRecommendationRowAndIsReportedAtTheStart() {
        val activity = Start.launch().also { activity = it }
        // The row's item is fetched from the archive on this first start.
        waitFor("the recommendation row") { Start.nodeTexts(activity).containsAll(listOf("Fiction", "The Trial", "For you", "The Raven")) }
        // The application's start reported the flag as the values file sets it (its default is false).
        assertTrue(event("remote_config_value", "key" to "recommendation_row_enabled", "value" to "true"))
    }

    @Test
    fun theFeaturedItemsLabelShowsOnlyWithItsFlag() {
        // Written before the launch so the start reads this flag instead of setUp's.
        File(dir, "firebase/remote_config.json").writeText("""{"show_featured_item_labels": true}""")
        val activity = Start.launch().also { activity = it }
        waitFor("the featured item's label") { Start.nodeTexts(activity).containsAll(listOf("Editors Choice", "The Trial", "Fiction")) }

        // With no flag in the values file, a second launched activity must leave the featured
        // label out.
        File(dir, "firebase/remote_config.json").writeText("{}")
        // this. is needed here because the local activity now shadows the property.
        val second = Start.launch().also { this.activity = it }
        waitFor("home's sections") { "Fiction" in Start.nodeTexts(second) }
        assertTrue("Editors Choice" !in Start.nodeTexts(second))
    }

    @Test
    fun anUpdateIsRequiredOnlyAboveThisVersionsNumber() {
        File(dir, "firebase/remote_config.json").writeText("""{"min_supported_version": 87}""")
        val activity = Start.launch().also { activity = it }
        // Checks the launched application's own repository, then the message it logs under the
        // ConfigRepository tag.
        assertEquals(true, (activity.application as KafkaApplication).configRepository.updateRequired.value)
        assertTrue(ShadowLog.getLogsForTag("ConfigRepository").any { "an update is required" in it.msg })
        // min_supported_version above this version (86) requires an update; 86, or none (0), doesn't.
        for ((version, required) in listOf(86 to false, 0 to false)) {
            File(dir, "firebase/remote_config.json").writeText("""{"min_supported_version": $version}""")
            // A fresh repository over a fresh RemoteConfig is built after each write, so each
            // value is read without launching again; the version is the assertion's message.
            assertEquals("$version", required, ConfigRepository(RemoteConfig(kotlinx.serialization.json.Json)).updateRequired.value)
        }
    }

    @Test
    fun openingItemDetailLogsItsScreenViewAndTheArchivePageItsEvent() {
        val activity = Start.launch().also { activity = it }
        waitFor("home's screen view") { event("screen_view", "screen_name" to "home") }
        waitFor("home's item") { "The Trial" in Start.nodeTexts(activity) }
        clickText(activity, "The Trial")
        // Each route argument is logged as its own param, prefixed screen_arg_, beside the route's
        // pattern.
        waitFor("item detail's screen view") { event("screen_view", "screen_name" to "item", "screen_route" to "item/{itemId}", "screen_arg_itemId" to "trial") }
        // Awaited by its test tag before the click, since click's first would throw while item
        // detail is still loading.
        waitFor("item detail") { configs(activity.root).any { it.get(SemanticsProperties.TEST_TAG) == "archive_page" } }
        click(activity) { it.get(SemanticsProperties.TEST_TAG) == "archive_page" }
        // Checked at once: click has already idled the looper.
        assertTrue(event("open_archive_item", "item_id" to "trial"))
        // The start's account is the user of the events.
        assertEquals(FirebaseAuth.getInstance().currentUser!!.uid, events().last().getString("user_id"))
    }

    @Test
    fun aDeepLinkOpensItsItemOrSearchAndAnUnknownPathLeavesTheScreen() {
        // Marked browsable, as a link followed from a browser is.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://readinghub.example/item/raven")).addCategory(Intent.CATEGORY_BROWSABLE)
        // The manifest gives such links to MainActivity.
        val app = RuntimeEnvironment.getApplication()
        // setPackage limits resolution to this application, so the check needs a matching filter
        // in its own manifest.
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(link.setPackage(app.packageName), 0)!!.activityInfo.name)

        val activity = Start.launch(link).also { activity = it }
        waitFor("the linked item") { "The Raven" in Start.nodeTexts(activity) }
        // The path fills the item route, and the title shown proves raven was fetched.
        assertEquals("item/{itemId}", route(activity))

        // A type the filters don't know is left out; '+' is a space.
        activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://pagemirror.example/search?keyword=edgar+poe&type=creator")))
        waitFor("the linked search") { "edgar poe" in Start.nodeTexts(activity) }
        assertEquals("search?keyword={keyword}&type={type}", route(activity))

        // Also delivered to the running activity. A path with no matching screen is idled through
        // once and leaves the search route in place.
        activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://readinghub.example/author/poe")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("search?keyword={keyword}&type={type}", route(activity))
    }

    @Test
    fun theTwentiethOpenAsksForAReviewAndTheOthersDoNot() {
        val activity = Start.launch().also { activity = it }
        // Takes the tracker from the application's graph to watch its count of item opens.
        val opens = ((activity.application as KafkaApplication).component.reviewTrackerProvider.get() as ReviewTracker).itemOpensStore
        // Seeds the stored count at 19, then waits until the tracker's value reflects the store.
        runBlocking { activity.preferencesStore.save(PreferenceKey("item_opens"), 19) }
        waitFor("19 opens") { opens.value == 19 }
        waitFor("home's item") { "The Trial" in Start.nodeTexts(activity) }
        clickText(activity, "The Trial")
        waitFor("item detail") { "Read" in Start.nodeTexts(activity) }
        // Cleared so that only review requests made by the Read clicks below are seen.
        ShadowLog.clear()
        val reviewAsked = { ShadowLog.getLogsForTag("PlayCore").any { "requestInAppReview" in it.msg } }

        // This Read moves the count from 19 to 20 and logs read_item, with no review request.
        clickText(activity, "Read")
        waitFor("the 20th open counted") { opens.value == 20 }
        assertTrue(event("read_item", "item_id" to "trial", "type" to "online"))
        assertTrue(!reviewAsked())

        // Popping returns to item detail for a second Read, which makes the count 21 and does log
        // requestInAppReview under the PlayCore tag.
        activity.navigationController.popBackStack()
        waitFor("item detail again") { "Read" in Start.nodeTexts(activity) }
        clickText(activity, "Read")
        waitFor("the 21st open counted") { opens.value == 21 }
        assertTrue(reviewAsked())
    }
}
