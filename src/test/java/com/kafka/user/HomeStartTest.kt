/*
 * Launches MainActivity against a fresh temporary folder per test, which holds a Firestore home
 * collection and the items a local archive server serves. The tests check what home renders and
 * where clicks lead. waitFor idles the main looper until a condition holds or ten seconds pass,
 * then returns quietly. So each test reads the texts again and asserts with them in the message.
 * clickText walks the semantics tree and invokes the first matching click action.
 */
package com.kafka.user

import android.os.Looper
import java.io.File
import java.nio.file.Files
import org.archive.local.ArchiveServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LabelledAction
import unnamed.Modifier
import unnamed.SemanticsModifiers
import unnamed.SemanticsProperties
import unnamed.UiNode

/**
 * Home from MainActivity's start: the collections of the Firestore folder made for the run, with the
 * titles of their items (fetched from a local archive server), and a click on an item opening item detail.
 */
@RunWith(RobolectricTestRunner::class)
class HomeStartTest {
    private lateinit var dir: File
    private lateinit var server: ArchiveServer
    private lateinit var items: File
    private var activity: MainActivity? = null

    @Before
    fun setUp() {
        dir = Files.createTempDirectory("home-start").toFile()
        File(dir, "firebase/firestore").mkdirs()
        // Hidden has the lowest index but enabled false. The test expects it left out, while
        // Fiction (index 1) still comes before Poetry (index 2).
        File(dir, "firebase/firestore/homepage-collection.json").writeText("""{
          "1": {"type": "row", "label": "Fiction", "itemIds": "trial, castle", "index": 1},
          "2": {"type": "grid", "label": "Poetry", "itemIds": "raven", "index": 2},
          "3": {"type": "row", "label": "Hidden", "itemIds": "raven", "index": 0, "enabled": false}
        }""")
        System.setProperty("firebase.dir", File(dir, "firebase").path)
        items = File(dir, "items").apply { mkdirs() }
        for ((id, title) in listOf("trial" to "The Trial", "castle" to "The Castle", "raven" to "The Raven")) {
            // Each item is metadata only, with its title and no files.
            File(items, "$id.json").writeText("""{"metadata": {"identifier": "$id", "title": "$title", "mediatype": "texts"}, "files": []}""")
        }
        System.setProperty(ArchiveServer.ITEMS_DIR_PROPERTY, items.path)
        server = ArchiveServer.startForRun()
    }

    @After
    fun tearDown() {
        activity?.let { Start.closeDownloads(it) }
        server.stop()
        System.clearProperty("firebase.dir")
        System.clearProperty(ArchiveServer.ITEMS_DIR_PROPERTY)
        // setUp never sets this property, so it is cleared to keep any value left by this run out
        // of the next test.
        System.clearProperty(unnamed.NetworkModule.ARCHIVE_BASE_URL_PROPERTY)
        dir.deleteRecursively()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Clicks the text's node, or the nearest clickable node around it (a button around its label). */
    private fun clickText(node: UiNode, text: String, around: LabelledAction? = null): Boolean {
        val config = SemanticsModifiers.configOf(node.modifier as Modifier?)
        // The node's own click action wins over the one handed down from above. The first node in
        // pre-order whose TEXT list holds text exactly gets that action invoked, and true is
        // returned. false means no such text has a clickable node at or above it.
        val action = config?.get(SemanticsProperties.ON_CLICK) as LabelledAction? ?: around
        if (action != null && (config?.get(SemanticsProperties.TEXT) as List<*>?)?.contains(text) == true) {
            (action.action as () -> Any?).invoke()
            return true
        }
        return node.children.any { clickText(it, text, action) }
    }

    @Test
    fun homeShowsTheFoldersCollectionsAndAnItemOpensItemDetail() {
        val activity = Start.launch()
        this.activity = activity
        val expected = listOf("Fiction", "The Trial", "The Castle", "Poetry", "The Raven")
        waitFor { Start.nodeTexts(activity).containsAll(expected) }
        val texts = Start.nodeTexts(activity)
        assertTrue("$texts", texts.containsAll(expected) && !texts.contains("Hidden"))
        assertTrue(texts.indexOf("Fiction") < texts.indexOf("Poetry"))

        assertTrue(clickText(activity.root, "The Castle"))
        waitFor { activity.navigationController.currentEntry().route == "item/{itemId}" }
        assertEquals("item/{itemId}", activity.navigationController.currentEntry().route)
        // The clicked item's identifier arrives as the entry's itemId argument.
        assertEquals("castle", activity.navigationController.currentEntry().arguments().getString("itemId"))
    }

    @Test
    fun homeShowsTheErrorViewWhileTheArchiveIsDownAndTheItemsAfterRetry() {
        // The port is kept so the restarted server listens where the first one did.
        val port = server.port
        server.stop()
        val activity = Start.launch()
        this.activity = activity
        waitFor { "Retry" in Start.nodeTexts(activity) }
        assertTrue("${Start.nodeTexts(activity)}", Start.nodeTexts(activity).containsAll(listOf("Please try again", "Retry")))

        // Restarted on that port before Retry, so the retried fetch reaches it.
        server = ArchiveServer.start(items, port)
        assertTrue(clickText(activity.root, "Retry"))
        waitFor { Start.nodeTexts(activity).containsAll(listOf("The Trial", "The Castle", "The Raven")) }
        val texts = Start.nodeTexts(activity)
        // After the retry all three titles show and Retry is gone.
        assertTrue("$texts", texts.containsAll(listOf("The Trial", "The Castle", "The Raven")) && "Retry" !in texts)
    }
}
