/*
 * Shows a web page from the navigation route: WEB_SCREEN takes the url argument from the
 * back-stack entry, undoes its percent escapes with Uri.decode and hands it to webScreen, which
 * remembers a page state and a navigator and composes a WebView with back presses captured.
 */
package unnamed;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** The web page screen (route web/{url}): the page of its (encoded) URL argument in a WebView, JavaScript on. */
public final class WebContentKt {
    /** The Web destination's screen (ScreenContent.WEB): (scope, back-stack entry, composer, changed). */
    public static final Function4 WEB_SCREEN = (scope, entry, composer, changed) -> {
        webScreen(Uri.decode(((NavBackStackEntry) entry).arguments().getString("url")), (ComposeComposer) composer);
        return Unit.INSTANCE;
    };

    private static final Function1 NOTHING = view -> Unit.INSTANCE;

    private WebContentKt() {
    }

    public static void webScreen(String url, ComposeComposer composer) {
        composer.startReplaceGroup(2109346101);
        // A new url replaces the remembered WebViewState, and since the WebView's load effect is
        // keyed on the state it loads the new page; the same url keeps the old state across
        // recompositions.
        boolean urlChanged = composer.changed(url);
        Object state = composer.rememberedValue();
        if (urlChanged || state == ComposerKt.Empty) {
            state = new WebViewState(url);
            composer.updateRememberedValue(state);
        }
        // The navigator is remembered once and kept even when the url changes.
        Object navigator = composer.rememberedValue();
        if (navigator == ComposerKt.Empty) {
            navigator = new WebViewNavigator();
            composer.updateRememberedValue(navigator);
        }
        // NOTHING is passed as onDispose, so leaving the composition does nothing more to the
        // view, and no view factory is passed.
        WebViewComposables.WebView((WebViewState) state, androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.d.c, "web"), true,
                (WebViewNavigator) navigator, new ConfigBlockAction(14), NOTHING, new WebViewClientAdapter(), new WebChromeClientAdapter(), null, composer, 0);
        composer.end(false);
    }
}
