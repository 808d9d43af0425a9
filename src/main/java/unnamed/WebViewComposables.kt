@file:JvmName("WebViewComposables")

package unnamed

import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import kotlinx.coroutines.CoroutineScope

/**
 * The web page of [state] in an android.webkit.WebView, in a box that knows its constraints (no
 * layout is run: the window's size, a fixed one); the view fills what is fixed and wraps the rest.
 */
fun WebView(
    state: WebViewState, modifier: Modifier, captureBackPresses: Boolean, navigator: WebViewNavigator,
    onCreated: Function1<Any?, Any?>, onDispose: Function1<Any?, Any?>, client: WebViewClientAdapter,
    chromeClient: WebChromeClientAdapter, factory: Function1<Any?, Any?>?, composer: ComposeComposer, changed: Int,
) {
    composer.startReplaceGroup(-1606035789)
    val metrics = (composer.consume(AndroidCompositionLocals_androidKt.b) as Context).resources.displayMetrics
    val scope = BoxWithConstraintsScope(ConstraintValues.create(metrics.widthPixels, metrics.widthPixels, metrics.heightPixels, metrics.heightPixels))
    SearchContentKt.node(composer, TextCache.getOrCreate(AppUtils.ALIGN_TOP_START, false), modifier)
    BoxWithConstraintsContent(state, captureBackPresses, navigator, onCreated, onDispose, client, chromeClient, factory)
        .invoke(scope, composer, 0)
    composer.end(true)
    composer.end(false)
}

/**
 * The WebView itself: made once (by [factory], else plainly) and handed to [onCreated], given the
 * clients, loading the state's URL while it is in the composition and handed to [onDispose] when it
 * leaves. With [captureBackPresses], back goes back in the page's history while there is one.
 */
fun WebView(
    state: WebViewState, layoutParams: FrameLayout.LayoutParams, modifier: Modifier, captureBackPresses: Boolean,
    navigator: WebViewNavigator, onCreated: Function1<Any?, Any?>, onDispose: Function1<Any?, Any?>,
    client: WebViewClientAdapter, chromeClient: WebChromeClientAdapter, factory: Function1<Any?, Any?>?,
    composer: ComposeComposer, changed: Int,
) {
    composer.startReplaceGroup(1135584394)
    val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
    var remembered = composer.rememberedValue()
    if (remembered === ComposerKt.Empty) {
        remembered = (factory?.invoke(context) ?: WebView(context)) as WebView
        onCreated(remembered)
        remembered.layoutParams = layoutParams
        composer.updateRememberedValue(remembered)
    }
    val webView = remembered as WebView
    state.webView = webView
    webView.webViewClient = client
    webView.webChromeClient = chromeClient
    // Back goes to the page's previous one while there is one, as DispatchLambda 11 does (that
    // grab-bag waits in pending/): a back handler of the hosting activity.
    SideEffects.disposableEffect(webView, captureBackPresses, { _: Any? ->
        val handler = { webView.canGoBack().also { if (it) webView.goBack() } }
        val handlers = (context as? HostActivity)?.backHandlers
        if (captureBackPresses) handlers?.add(handler)
        Disposable { handlers?.remove(handler) }
    }, composer)
    val load: suspend CoroutineScope.() -> Unit = { loadWebView(state, webView) }
    @Suppress("UNCHECKED_CAST")
    SideEffects.launchedEffect(webView, state, load as Function2<Any?, Any?, Any?>, composer)
    SideEffects.disposableEffect(webView, { _: Any? -> Disposable { onDispose(webView) } }, composer)
    composer.startReusableNode()
    if (composer.inserting) composer.createNode { AndroidViewNode(webView) } else composer.useNode()
    composer.apply(ModifierMaterializer.materialize(composer, modifier), NodeSetters.setModifier)
    composer.end(true)
    composer.end(false)
}
