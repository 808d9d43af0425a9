package unnamed

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

/** A web page's state: the URL the WebView shows, which it loads into the view ([loadWebView]), and the view. */
class WebViewState(@JvmField val url: String) : WebViewLoader {
    @JvmField
    var webView: WebView? = null

    override suspend fun load(webView: WebView) {
        webView.loadUrl(url)
    }
}

/** The navigator of a web page's view (no navigation is asked of it besides the view's own). */
class WebViewNavigator

/** The WebView's client: pages open in the view itself. */
open class WebViewClientAdapter : WebViewClient()

/** The WebView's chrome client. */
open class WebChromeClientAdapter : WebChromeClient()

/** The scope of a box's content that is composed knowing its constraints. */
class BoxWithConstraintsScope(@JvmField val constraints: Long) {
    fun maxWidth(): Float = ConstraintValues.maxWidth(constraints).toFloat()
    fun getMaxHeight(): Float = ConstraintValues.maxHeight(constraints).toFloat()
}

/** A node that hosts an Android view in the composed tree. */
class AndroidViewNode(@JvmField val view: View) : UiNode()
