package unnamed

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kafka.navigation.graph.Screen
import org.kafka.navigation.graph.encodeUrl
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web page route from MainActivity's start: its URL's page in a WebView hosted in the node tree, JavaScript on; back goes back in the page. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    @Test
    fun theWebRouteLoadsTheItemsArchivePageAndBackGoesBack() {
        val run = AppRun()
        val url = "http://127.0.0.1:8080/details/metamorphosis"

        run.open(Screen.Web(encodeUrl(url)))
        val webView = run.find { it as? AndroidViewNode }!!.view as WebView
        val shadow = shadowOf(webView)
        assertEquals(url, shadow.lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)

        // The pages the view went through (a real WebView records them as they load).
        shadow.pushEntryToHistory(url)
        shadow.pushEntryToHistory("$url/page/n2")
        run.activity.onBackPressed()
        assertEquals(1, shadow.goBackInvocations)
        assertEquals(url, webView.url)
        assertFalse(run.activity.isFinishing)
    }
}
