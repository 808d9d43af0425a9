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
import unnamed.SemanticsKey
import unnamed.SemanticsModifiers
import unnamed.SemanticsProperties
import unnamed.UiNode

/**
 * Search from MainActivity's start: a keyword typed on the Search tab finds exactly the matching items
 * of a local archive server's folder, with a filter too; the search submitted is then listed as recent and runs again.
 */
@RunWith(RobolectricTestRunner::class)
class SearchStartTest {
    private lateinit var dir: File
    private lateinit var server: ArchiveServer

    @Before
    fun setUp() {
        dir = Files.createTempDirectory("search-start").toFile()
        File(dir, "firebase/firestore").mkdirs()
        File(dir, "firebase/firestore/homepage-collection.json").writeText("{}")
        System.setProperty("firebase.dir", File(dir, "firebase").path)
        val items = File(dir, "items").apply { mkdirs() }
        for ((id, title, creator) in listOf(
            Triple("metamorphosis", "The Metamorphosis", "Franz Kafka"),
            Triple("kafka-letters", "Letters about Kafka", "Max Brod"),
            Triple("raven", "The Raven", "Edgar Allan Poe"))) {
            File(items, "$id.json").writeText("""{"metadata": {"identifier": "$id", "title": "$title", "creator": "$creator", "mediatype": "texts"}, "files": []}""")
        }
        System.setProperty(ArchiveServer.ITEMS_DIR_PROPERTY, items.path)
        server = ArchiveServer.startForRun()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("firebase.dir")
        System.clearProperty(ArchiveServer.ITEMS_DIR_PROPERTY)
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

    private fun texts(node: UiNode, out: MutableList<String> = mutableListOf()): MutableList<String> {
        (SemanticsModifiers.configOf(node.modifier as Modifier?)?.get(SemanticsProperties.TEXT) as List<*>?)?.forEach { out.add(it.toString()) }
        node.children.forEach { texts(it, out) }
        return out
    }

    /** The last node in tree order (the screen's, after the bars') whose semantics hold the key and whose texts have the text. */
    private fun find(node: UiNode, key: SemanticsKey, text: String?): Any? {
        node.children.reversed().firstNotNullOfOrNull { find(it, key, text) }?.let { return it }
        val value = SemanticsModifiers.configOf(node.modifier as Modifier?)?.get(key)
        return if (value != null && (text == null || text in texts(node))) value else null
    }

    @Suppress("UNCHECKED_CAST")
    private fun click(root: UiNode, text: String) = ((find(root, SemanticsProperties.ON_CLICK, text) as LabelledAction).action as () -> Any?).invoke()

    @Suppress("UNCHECKED_CAST")
    private fun type(root: UiNode, keyword: String) = (find(root, SemanticsProperties.SET_TEXT, null) as (Any?) -> Any?).invoke(keyword)

    @Test
    fun aKeywordFindsTheMatchingItemsAndIsKeptAsARecentSearch() {
        val activity = Start.launch()
        waitFor { "Search" in Start.nodeTexts(activity) }
        click(activity.root, "Search")
        waitFor { find(activity.root, SemanticsProperties.SET_TEXT, null) != null }
        // Typed key by key and searched (the field's IME action): only the word is kept as a recent search.
        for (end in 1..5) {
            type(activity.root, "kafka".take(end))
            repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        }
        (find(activity.root, SemanticsProperties.ON_IME_ACTION, null) as () -> Any?).invoke()
        waitFor { Start.nodeTexts(activity).containsAll(listOf("The Metamorphosis", "Letters about Kafka")) }
        var texts = Start.nodeTexts(activity)
        assertTrue("$texts", texts.containsAll(listOf("The Metamorphosis", "Letters about Kafka")) && "The Raven" !in texts)

        // With the Creator filter only the item by Kafka is left.
        click(activity.root, "Creator")
        waitFor { "Letters about Kafka" !in Start.nodeTexts(activity) }
        texts = Start.nodeTexts(activity)
        assertTrue("$texts", "The Metamorphosis" in texts && "Letters about Kafka" !in texts)

        // Cleared, the search is listed as recent; a click on it runs it again.
        click(activity.root, "Clear")
        waitFor { "Recent searches" in Start.nodeTexts(activity) }
        assertEquals(listOf("kafka"), Start.nodeTexts(activity).filter { it.startsWith("k") })
        click(activity.root, "kafka")
        waitFor { "The Metamorphosis" in Start.nodeTexts(activity) }
        assertTrue("The Metamorphosis" in Start.nodeTexts(activity))

    }
}
