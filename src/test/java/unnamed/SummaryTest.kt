/*
 * Wires SummaryGenerator to Firestore's summary collection kept in a temporary directory, a
 * PreferencesStore holding one item detail, and an OpenAiRepository pointed at a local
 * OpenAiServer. Tests check it either through the app's Summary route or by collecting
 * generator.flow directly. Each test gets a fresh server whose request count shows whether the API
 * was asked. setUp sets both system properties before building the repositories, and tearDown
 * stops the server and clears them.
 */
package unnamed

import com.google.firebase.firestore.FirebaseFirestore
import com.kafka.data.db.KafkaRoomDatabase
import com.kafka.data.db.KafkaRoomDatabase_Impl
import com.kafka.data.entities.ItemDetail
import com.kafka.data.entities.Summary
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kafka.navigation.graph.Screen
import org.openai.local.OpenAiServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * An item's summary (SummaryGenerator over Firestore's `summary/{itemId}` and the OpenAI chat API,
 * here the local server): the Summary route shows the answer for the item's title and creator and
 * keeps it; a stored summary is used as it is; a blank one is generated again, and the generation's
 * own saves don't restart it; a failing server (unreachable, or answering an error status) shows the
 * error view.
 */
@RunWith(RobolectricTestRunner::class)
class SummaryTest {
    private lateinit var server: OpenAiServer
    private lateinit var generator: SummaryGenerator
    /**
     * A getter, so each use looks the collection up again on the current FirebaseFirestore
     * instance.
     */
    private val summaries get() = FirebaseFirestore.getInstance().collection("summary")
    /**
     * The detail's id, title and creator are what the generated text is checked against.
     */
    private val detail = ItemDetail("metamorphosis", "English", "Metamorphosis", null, "Franz Kafka", null, null, "texts",
        null, null, null, null, null, null, false)

    @Before
    fun setUp() {
        System.setProperty("firebase.dir", Files.createTempDirectory("firebase").toString())
        server = OpenAiServer.start()
        System.setProperty(OpenAiRepository.BASE_URL_SETTING, server.baseUrl)
        val db = DatabaseBuilders.newBuilder(RuntimeEnvironment.getApplication(), KafkaRoomDatabase::class.java, null).build() as KafkaRoomDatabase_Impl
        val details = PreferencesStore(db)
        details.upsert(detail)
        // One IO dispatcher fills all three roles of CoroutineDispatchers.
        val io = Dispatchers.IO
        generator = SummaryGenerator(SummaryRepository(FirestoreHolder(FirebaseFirestore.getInstance())), details,
            OpenAiRepository(), CoroutineDispatchers(io, io, io))
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(OpenAiRepository.BASE_URL_SETTING)
        System.clearProperty("firebase.dir")
    }

    /**
     * Collects the whole flow into a list, so the flow has to complete. The 20-second timeout
     * turns a flow that never ends into a failure.
     */
    private fun summaries(): List<Summary> = runBlocking { withTimeout(20_000) { generator.flow("metamorphosis").toList() } }

    /**
     * Reads the content field of the item's stored document; it is null when nothing has been
     * saved, as the error tests expect.
     */
    private fun stored(): Any? = summaries.document("metamorphosis").get().result.get("content")

    @Test
    fun theSummaryRouteShowsTheAnswerForTheItemsTitleAndCreatorAndKeepsIt() {
        val run = AppRun()
        // AppRun has its own database, so the detail is upserted there too for the route to find
        // the title and creator.
        PreferencesStore(run.db).upsert(detail)

        run.open(Screen.Summary("metamorphosis"))
        // The answer streams in; the whole of it ends without a space.
        run.waitFor("the whole summary") { stored().let { it is String && !it.endsWith(" ") && it in run.texts() } }
        val text = stored() as String
        assertTrue(text, text.contains("Metamorphosis") && text.contains("Franz Kafka"))
        // The route asked the server exactly once.
        assertEquals(1, server.requests)
    }

    @Test
    fun aStoredSummaryIsShownWithoutAsking() {
        summaries.document("metamorphosis").set(mapOf("id" to "metamorphosis", "content" to "A salesman wakes as an insect.")).result

        // A non-blank stored summary comes back as the flow's only emission, and the server count
        // stays 0.
        assertEquals(listOf(Summary("metamorphosis", "A salesman wakes as an insect.")), summaries())
        assertEquals(0, server.requests)
    }

    @Test
    fun aBlankStoredSummaryIsGeneratedAgain() {
        // Content of a single space counts as blank. The flow's last emission is the generated
        // summary, which also replaces the stored one, after one request.
        summaries.document("metamorphosis").set(mapOf("id" to "metamorphosis", "content" to " ")).result

        val text = summaries().last().content
        assertTrue(text, text.contains("Metamorphosis"))
        assertEquals(text, stored())
        assertEquals(1, server.requests)
    }

    /**
     * Opens the Summary route, waits for a text matching message, and checks that no content was
     * stored, so a failure saves nothing.
     */
    private fun theSummaryRouteShowsTheError(message: (String) -> Boolean) {
        val run = AppRun()
        PreferencesStore(run.db).upsert(detail)

        run.open(Screen.Summary("metamorphosis"))
        run.waitFor("the error") { run.texts().any(message) }
        assertEquals(null, stored())
    }

    @Test
    fun anUnreachableServerShowsTheError() {
        // Stopping the server first makes the request fail to connect, which the route shows as
        // "Something went wrong".
        server.stop()
        theSummaryRouteShowsTheError { it == "Something went wrong" }
    }

    @Test
    fun anErrorStatusShowsTheError() {
        // Port 0 on loopback takes any free port. Each request gets status 500 with no body, since
        // a length of -1 means none.
        val failing = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        failing.createContext("/") { it.sendResponseHeaders(500, -1); it.close() }
        failing.start()
        // This overrides the URL set in setUp, so setUp's server goes unasked; tearDown still
        // clears the property.
        System.setProperty(OpenAiRepository.BASE_URL_SETTING, "http://127.0.0.1:${failing.address.port}/v1/")
        try {
            theSummaryRouteShowsTheError { it.contains("500") }
        } finally {
            failing.stop(0)
        }
    }
}
