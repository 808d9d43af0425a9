/*
 * Runs the app from its start activity against a local archive server and a Firebase folder on
 * disk, then drives the Library tab by text and tag. The companion sets up the folder and the
 * server once for the class. Each test gets a freshly launched activity, writes recent items
 * straight into the folder's Firestore data for the signed-in user, and checks what the Library
 * shows and where its taps lead. tearDown releases the download manager, finishes the activity and
 * empties the folder.
 */
package unnamed

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.kafka.user.KafkaApplication
import com.kafka.user.MainActivity
import com.kafka.user.Start
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.archive.local.ArchiveServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kafka.navigation.graph.Screen
import org.robolectric.RobolectricTestRunner

/**
 * The Library from MainActivity's start: a favourite made on item detail, a download, the recent
 * items of the Firestore folder (one per item, by time); a tap opens the item; one item's recent items
 * removed, all cleared and back; the favourites' grid and its toggle's icon; signed out, the login button and no recent items.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    companion object {
        /**
         * Made once for the class and set as firebase.dir before any test's activity starts;
         * tearDown empties it but keeps the folder itself.
         */
        private val dir: File = Files.createTempDirectory("firebase").toFile()
        private lateinit var server: ArchiveServer

        @JvmStatic
        @BeforeClass
        fun useFolderAndArchive() {
            System.setProperty("firebase.dir", dir.path)
            server = ArchiveServer.startForRun()
        }

        @JvmStatic
        @AfterClass
        fun dropFolderAndArchive() {
            server.stop()
            System.clearProperty("firebase.dir")
        }
    }

    /**
     * Launched anew for each test, as JUnit builds a new instance per test.
     */
    private val activity: MainActivity = Start.launch()
    private val ui = ScreenHost(activity)
    private val auth = FirebaseAuth.getInstance()

    @After
    fun tearDown() {
        // The Library's downloads opened the app's download manager: released for the next test's.
        fun users() = (FetchInstanceRegistry.instances["downloads"] as FetchComponentsHolder?)?.handlerWrapper?.usageCount ?: 0
        val before = users()
        ((activity.application as KafkaApplication).component.downloadClientProvider.get() as FetchCore).close()
        // The count is read before closing and awaited afterwards, since the release can land
        // after close returns.
        ui.waitFor("the download manager released") { users() < before }
        activity.finish()
        // Clears everything written under the folder during the test.
        dir.listFiles()?.forEach { it.deleteRecursively() }
    }

    /**
     * The current route pattern, compared with item/{itemId}, home and login.
     */
    private fun route() = activity.navigationController.currentEntry().route

    private fun openLibrary() {
        ui.waitFor("the tabs") { "Library" in ui.texts() }
        ui.click("Library")
        ui.waitFor("the library") { "Recent items" in ui.texts() }
    }

    /**
     * Three recent entries for the user, two of them for walden; by time they run walden-2 (5),
     * emma-1 (2), walden-1 (1), so the Library shows Walden then Emma.
     */
    private fun writeRecentItems(uid: String) {
        File(dir, "firestore/recent_items/$uid").mkdirs()
        File(dir, "firestore/recent_items/$uid/items.json").writeText("""{
          "r1": {"itemId": "walden", "fileId": "walden-2", "timestamp": 5, "title": "Walden"},
          "r2": {"itemId": "emma", "fileId": "emma-1", "timestamp": 2, "title": "Emma"},
          "r3": {"itemId": "walden", "fileId": "walden-1", "timestamp": 1, "title": "Walden"}
        }""")
    }

    @Test
    fun theLibraryListsAFavouriteMadeOnItemDetailADownloadAndTheRecentItemsAndOpensThem() {
        // Creating the account signs it in; its uid keys the recent items written next.
        val uid = auth.createUserWithEmailAndPassword("reader@example.org", "secret1").result.user!!.uid
        writeRecentItems(uid)
        ui.waitFor("home") { "Library" in ui.texts() }
        // Opened by navigation rather than by a tap, then made a favourite through the detail
        // screen.
        activity.navigationController.navigate(Screen.ItemDetail("metamorphosis-kafka"), null)
        ui.waitFor("the favourite button") { ui.hasTag("add_favorite") }
        ui.clickTag("add_favorite")
        ui.waitFor("a favourite") { ui.hasTag("remove_favorite") }
        val graph = (activity.application as KafkaApplication).component
        // A File entity whose download URL points at the local server; downloading it on IO makes
        // the Library list its file name and reach COMPLETED 100%.
        val file = com.kafka.data.entities.File("metamorphosis", "metamorphosis-kafka", "The Metamorphosis", null, "metamorphosis.txt",
            "metamorphosis.txt", null, null, null, "Text", null, null, server.baseUrl + "download/metamorphosis-kafka/metamorphosis.txt", null, null)
        CoroutineScope(Dispatchers.IO).launch { (graph.downloaderProvider.get() as CanvasManager).download(file) }

        openLibrary()
        ui.waitFor("all three listed") {
            ui.texts().containsAll(listOf("The Metamorphosis", "metamorphosis.txt", "COMPLETED 100%", "Walden", "Emma"))
        }
        // One recent item per item, by time.
        assertEquals(listOf("Walden", "Emma"), ui.texts().filter { it == "Walden" || it == "Emma" })
        // Tags carry a recent item's file id, a favourite's item id, and for a download the File's
        // first value, while that download opens the item named in its second.
        ui.clickTag("recent_emma-1")
        ui.waitFor("item detail") { route() == "item/{itemId}" }
        assertEquals("emma", activity.navigationController.currentEntry().arguments().getString("itemId"))
        // Back to the Library after each opened item, before the next tap.
        activity.navigationController.popBackStack()
        ui.waitFor("the library") { "Recent items" in ui.texts() }
        ui.clickTag("favorite_metamorphosis-kafka")
        ui.waitFor("item detail") { route() == "item/{itemId}" }
        activity.navigationController.popBackStack()
        ui.waitFor("the library") { "Recent items" in ui.texts() }
        ui.clickTag("download_metamorphosis")
        ui.waitFor("item detail") { route() == "item/{itemId}" }
        assertEquals("metamorphosis-kafka", activity.navigationController.currentEntry().arguments().getString("itemId"))
        activity.navigationController.popBackStack()

        ui.waitFor("the library") { "Recent items" in ui.texts() }
        // In list layout the toggle paints the list icon and not the grid icon.
        assertTrue(AppIcons.list in icons() && AppIcons.grid !in icons())
        // Clicks the element after the Favorites text, then waits for the stored layout, read with
        // List as its default, to become Grid.
        ui.clickAfter("Favorites")
        ui.waitFor("the grid chosen") { runBlocking { activity.preferencesStore.observe(ListingViewModel.LAYOUT, "List").first() } == "Grid" }
        // The grid: the favourite in a line of the grid, and the toggle shows the grid's icon.
        ui.waitFor("the grid") { node("favorite_metamorphosis-kafka")?.parent?.measurePolicy == RowPolicies.DEFAULT }
        assertTrue(AppIcons.grid in icons() && AppIcons.list !in icons())
        // Signed out: no favourites nor recent items, the login button in their place.
        auth.signOut()
        ui.waitFor("the login button") { "The Metamorphosis" !in ui.texts() && "Walden" !in ui.texts() && "Log in" in ui.texts() }
        ui.click("Log in")
        // The login button must route to the login screen.
        ui.waitFor("login") { route() == "login" }
    }

    /**
     * Depth-first search for the first node whose semantics test tag matches; null when none does.
     */
    private fun node(tag: String, node: UiNode = ui.root): UiNode? =
        if (SemanticsModifiers.configOf(node.modifier as Modifier?)?.get(SemanticsProperties.TEST_TAG) == tag) node
        else node.children.firstNotNullOfOrNull { node(tag, it) }

    /** The icons the screen's nodes paint. */
    private fun icons(node: UiNode = ui.root, out: MutableList<Any?> = mutableListOf()): List<Any?> {
        (node.modifier as Modifier?)?.foldIn(Unit) { acc, element ->
            if (element is androidx.compose.foundation.ModifierStubElement && element.name == "paint") out.add(element.arguments[0])
            // Collects the first argument of each modifier element named paint; the accumulator
            // itself carries nothing.
            acc
        }
        // A node's own icons come before its children's, so the list is in depth-first order.
        node.children.forEach { icons(it, out) }
        return out
    }

    @Test
    fun aRecentItemIsRemovedAndClearingThemAllGoesBack() {
        // The test creates no account; it waits for the app to have a signed-in user of its own.
        ui.waitFor("an account") { auth.currentUser != null }
        val uid = auth.currentUser!!.uid
        writeRecentItems(uid)
        openLibrary()
        ui.waitFor("listed") { "Walden" in ui.texts() }
        // The item's card goes with every recent item of the item.
        ui.clickTag("remove_walden-2")
        ui.waitFor("Walden removed") { "Walden" !in ui.texts() }
        val items = FirebaseFirestore.getInstance().collection("recent_items").document(uid).collection("items")
        // Both walden entries are gone from Firestore, leaving only emma-1.
        assertEquals(listOf("emma-1"), items.get().result.documents.map { it.get("fileId") })

        // Clear all asks for confirmation; after Clear the app goes back home and the user's
        // recent items collection empties.
        ui.click("Clear all recent items")
        ui.click("Clear")
        ui.waitFor("back home") { route() == "home" }
        ui.waitFor("cleared") { items.get().result.documents.isEmpty() }
    }
}
