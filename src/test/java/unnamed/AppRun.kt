package unnamed

import android.os.Looper
import com.kafka.data.db.KafkaRoomDatabase_Impl
import com.kafka.user.KafkaApplication
import com.kafka.user.Start
import org.junit.Assert.fail
import org.kafka.navigation.graph.Screen
import org.robolectric.Shadows.shadowOf

/** The app from MainActivity's start: its graph's database, its navigator opening screens, its tree's texts. */
class AppRun {
    val activity = Start.launch()
    val graph: AppComponent get() = (activity.application as KafkaApplication).component
    val db: KafkaRoomDatabase_Impl get() = graph.databaseProvider.get() as KafkaRoomDatabase_Impl

    fun open(screen: Screen) {
        graph.navigator.navigate(screen, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun texts(): List<String> = Start.nodeTexts(activity)

    /** Runs the main looper until [done] holds (the stand-ins and the database answer on other threads). */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("$what; the screen shows ${texts()}")
            Thread.sleep(20)
        }
    }

    /** The first node of the tree (depth first) that [pick] gives a value for. */
    fun <T> find(node: UiNode = activity.root, pick: (UiNode) -> T?): T? =
        pick(node) ?: node.getChildren().firstNotNullOfOrNull { find(it, pick) }
}
