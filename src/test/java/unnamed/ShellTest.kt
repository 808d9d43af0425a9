/*
 * Serves one item file from a temporary directory through a local ArchiveServer, points
 * NetworkModule at it with a system property, and launches the app. It then opens that item's
 * detail, switches to the Library tab and back to Home, and expects the detail to return with Home
 * selected.
 */
package unnamed

import com.kafka.user.KafkaApplication
import com.kafka.user.Start
import org.archive.local.ArchiveServer
import org.junit.Test
import org.junit.runner.RunWith
import org.kafka.navigation.graph.Screen
import org.robolectric.RobolectricTestRunner
import java.nio.file.Files

/** The shell from MainActivity's start: its tabs. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    @Test
    fun theHomeTabBringsBackTheDetailOpenedFromHome() {
        val dir = Files.createTempDirectory("items").toFile()
        // The item's metadata names it heron with the title The Heron and lists no files; that
        // title is the text each wait looks for.
        java.io.File(dir, "heron.json").writeText("""{"metadata": {"identifier": "heron", "title": "The Heron", "mediatype": "texts"}, "files": []}""")
        val server = ArchiveServer.start(dir)
        // The base URL property is set before Start.launch runs.
        System.setProperty(NetworkModule.ARCHIVE_BASE_URL_PROPERTY, server.baseUrl)
        try {
            val activity = Start.launch()
            val ui = ScreenHost(activity)
            (activity.application as KafkaApplication).component.navigator.navigate(Screen.ItemDetail("heron"), null)
            ui.waitFor("the detail") { "The Heron" in ui.texts() }
            ui.click("Library")
            ui.waitFor("the library") { "The Heron" !in ui.texts() }
            ui.click("Home")
            ui.waitFor("the detail again, under Home") { "The Heron" in ui.texts() && ui.isSelected("Home") }
        } finally {
            server.stop()
            System.clearProperty(NetworkModule.ARCHIVE_BASE_URL_PROPERTY)
        }
    }
}
