/*
 * Drives the app end to end under Robolectric against local fixtures: setUp writes a homepage
 * collection plus item metadata and files into a temp directory, points the firebase.dir and
 * items-directory properties at them and starts an ArchiveServer. Each test launches MainActivity,
 * then pumps the main looper until the screen's semantics show what it expects, clicking through
 * them directly. tearDown closes the download client and waits for its registry entry to go before
 * stopping the server and deleting everything.
 */
package com.kafka.user

import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import java.nio.file.Files
import org.archive.local.ArchiveServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kafka.navigation.graph.Screen
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ConfigMapper
import unnamed.FetchCore
import unnamed.FetchInstanceRegistry
import unnamed.LabelledAction
import unnamed.Modifier
import unnamed.ScreenHost
import unnamed.SemanticsModifiers
import unnamed.SemanticsProperties
import unnamed.UiNode

/**
 * Item detail and its files from MainActivity's start: an item opened from Home shows its title and
 * creator, its favourite toggles and is kept in Firestore for the signed-in user, and its files
 * screen lists the item's files; an item with no file the app opens (DjVu, EPUB) tells the user so.
 */
@RunWith(RobolectricTestRunner::class)
class DetailStartTest {
    private lateinit var dir: File
    private lateinit var server: ArchiveServer
    private var activity: MainActivity? = null

    @Before
    fun setUp() {
        // A fresh temp directory per test, so files written by one test never reach another.
        dir = Files.createTempDirectory("detail-start").toFile()
        File(dir, "firebase/firestore").mkdirs()
        // The homepage has one row, labelled Fiction, listing only the castle item; that is the
        // title the first test waits for on Home.
        File(dir, "firebase/firestore/homepage-collection.json").writeText("""{
          "1": {"type": "row", "label": "Fiction", "itemIds": "castle", "index": 1}
        }""")
        System.setProperty("firebase.dir", File(dir, "firebase").path)
        val items = File(dir, "items").apply { mkdirs() }
        // castle's metadata lists two files, a PDF and a DjVuTXT text, whose bodies sit in castle/
        // under the item's identifier; the first test reads those names back on the files screen.
        File(items, "castle.json").writeText("""{"metadata": {"identifier": "castle", "title": "The Castle", "creator": "Franz Kafka",
            "mediatype": "texts", "subject": ["Fiction"]},
            "files": [{"name": "castle.pdf", "format": "Text PDF"}, {"name": "castle.txt", "format": "DjVuTXT"}]}""")
        File(items, "castle").mkdirs()
        File(items, "castle/castle.pdf").writeText("pdf")
        File(items, "castle/castle.txt").writeText("txt")
        System.setProperty(ArchiveServer.ITEMS_DIR_PROPERTY, items.path)
        server = ArchiveServer.startForRun()
    }

    @After
    fun tearDown() {
        // The graph's download manager (item detail reads its completed downloads) holds its namespace until it is closed.
        activity?.let { (((it.application as KafkaApplication).component.downloadClientProvider.get()) as FetchCore).close() }
        val end = System.currentTimeMillis() + 10000
        // The client's close finishes on the main looper, so it is idled every 10 ms for up to 10
        // seconds until the "downloads" entry leaves the registry, letting the next test's client
        // take that name again.
        while (FetchInstanceRegistry.instances.containsKey("downloads") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        server.stop()
        System.clearProperty("firebase.dir")
        System.clearProperty(ArchiveServer.ITEMS_DIR_PROPERTY)
        dir.deleteRecursively()
    }

    private fun waitFor(what: String, activity: MainActivity, condition: () -> Boolean) {
        // Polls the condition every 10 ms for up to 20 seconds, running pending main-looper work
        // between checks; on timeout the assertion fails with what was awaited and the texts on
        // screen.
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            assertTrue("$what; the screen shows ${Start.nodeTexts(activity)}", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Depth-first walk from the given node, collecting each node's semantics configuration where
     * its modifier has one; nodes without one are skipped but their children are still visited.
     */
    private fun configs(node: UiNode, out: MutableList<ConfigMapper> = mutableListOf()): List<ConfigMapper> {
        SemanticsModifiers.configOf(node.modifier as Modifier?)?.let { out.add(it) }
        node.children.forEach { configs(it, out) }
        return out
    }

    private fun hasTag(activity: MainActivity, tag: String) = configs(activity.root).any { it.get(SemanticsProperties.TEST_TAG) == tag }

    private fun click(config: ConfigMapper) {
        ((config.get(SemanticsProperties.ON_CLICK) as LabelledAction).action as () -> Any?).invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun clickTag(activity: MainActivity, tag: String) =
        click(configs(activity.root).first { it.get(SemanticsProperties.TEST_TAG) == tag })

    private fun clickText(activity: MainActivity, text: String) =
        click(configs(activity.root).first { it.contains(SemanticsProperties.ON_CLICK) && (it.get(SemanticsProperties.TEXT) as List<*>?)?.contains(text) == true })

    @Test
    fun detailShowsTheItemItsFavouriteIsKeptAndItsFilesAreListed() {
        val activity = Start.launch().also { activity = it }
        waitFor("home's item", activity) { Start.nodeTexts(activity).contains("The Castle") }
        clickText(activity, "The Castle")
        waitFor("item detail", activity) { Start.nodeTexts(activity).containsAll(listOf("The Castle", "Franz Kafka", "Fiction")) }
        // Also checks that navigation landed on the item route, shown with its argument
        // placeholder.
        assertEquals("item/{itemId}", activity.navigationController.currentEntry().route)

        // The start signs nobody in yet (the account's anonymous sign-in is not at the start): the test signs in.
        val auth = FirebaseAuth.getInstance()
        if (auth.currentUser == null) auth.signInAnonymously().result
        // The favourite is read back from Firestore at favorites/{uid}/items/castle, so the test
        // checks the stored record and not only the button.
        val favorite = FirebaseFirestore.getInstance().collection("favorites").document(auth.currentUser!!.uid).collection("items").document("castle")
        waitFor("the favourite button", activity) { hasTag(activity, "add_favorite") }
        clickTag(activity, "add_favorite")
        // The tag switches from add_favorite to remove_favorite once the toggle has taken effect;
        // only then is the stored title read.
        waitFor("the item a favourite", activity) { hasTag(activity, "remove_favorite") }
        assertEquals("The Castle", favorite.get().result.get("title"))
        clickTag(activity, "remove_favorite")
        waitFor("the item no favourite", activity) { hasTag(activity, "add_favorite") }
        // After removal the document no longer exists.
        assertEquals(false, favorite.get().result.exists())

        clickTag(activity, "download_files")
        waitFor("the files", activity) { Start.nodeTexts(activity).containsAll(listOf("castle.pdf", "castle.txt")) }
    }

    @Test
    fun readingAnItemWithNoFileTheAppOpensShowsThatItIsNotSupported() {
        // scans has only DjVu and EPUB files and no creator; it is written into the same items
        // directory that setUp gave the server.
        File(System.getProperty(ArchiveServer.ITEMS_DIR_PROPERTY), "scans.json").writeText("""{"metadata": {"identifier": "scans",
            "title": "Scans", "mediatype": "texts"}, "files": [{"name": "scans.djvu", "format": "DjVu"}, {"name": "scans.epub", "format": "EPUB"}]}""")
        val activity = Start.launch().also { activity = it }
        (activity.application as KafkaApplication).component.navigator.navigate(Screen.ItemDetail("scans"), null)
        waitFor("item detail", activity) { Start.nodeTexts(activity).containsAll(listOf("Scans", "Read")) }
        // ScreenHost clicks the Read action; the test then waits for the unsupported-file string
        // resource to appear on screen.
        ScreenHost(activity).click("Read")
        waitFor("the message", activity) { activity.getString(R.string.file_not_supported) in Start.nodeTexts(activity) }
    }
}
