package unnamed

import android.webkit.WebView

/**
 * Loads content into a WebView, suspending until it is done.
 */
interface WebViewLoader {
    suspend fun load(webView: WebView)
}
