/*
 * Asks the loader to load content into the given WebView, suspending until it returns.
 */
package unnamed

import android.webkit.WebView

suspend fun loadWebView(loader: WebViewLoader, webView: WebView) {
    loader.load(webView)
}
