package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.kafka.navigation.graph.NavigationGraphKt;
import org.kafka.navigation.graph.Screen;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

/** The web page route: its URL's page in a WebView hosted in the node tree, JavaScript on; back goes back in the page. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    static WebView webView(UiNode node) {
        if (node instanceof AndroidViewNode) {
            return (WebView) ((AndroidViewNode) node).view;
        }
        for (UiNode child : node.getChildren()) {
            WebView found = webView(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theWebRouteLoadsTheItemsArchivePageAndBackGoesBack() {
        Activity activity = com.kafka.user.Start.launch();
        NavigationController controller = new NavigationController(activity);
        Navigator navigator = new Navigator();
        // Home's own screen needs the object graph's view model: an empty start here.
        Object home = ScreenContent.HOME.block;
        ScreenContent.HOME.block = (Function4) (scope, entry, c, changed) -> Unit.INSTANCE;
        UiNode root = new UiNode();
        new ComposerRecord(root).setContent((Function2) (c, f) -> {
            ProvidedEntry[] locals = {
                    AndroidCompositionLocals_androidKt.LocalView.provides(activity.getWindow().getDecorView()),
                    AndroidCompositionLocals_androidKt.b.provides(activity),
                    ThemeHelpers.LOCAL_THEME_CONFIG.provides(ConfigSetter.LIGHT),
                    NavigatorLocals.local.provides(navigator)};
            CompositionLocal.provide(locals, (Function2) (c2, f2) -> {
                NavGraphs.showHomeScreen(controller, null, null, (ComposeComposer) c2, 0);
                return Unit.INSTANCE;
            }, (Mv) c, 0);
            return Unit.INSTANCE;
        });
        String url = "http://127.0.0.1:8080/details/metamorphosis";

        navigator.navigate(new Screen.Web(NavigationGraphKt.encodeUrl(url)), null);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ScreenContent.HOME.block = home;

        WebView webView = webView(root);
        ShadowWebView shadow = Shadows.shadowOf(webView);
        assertEquals(url, shadow.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        // The pages the view went through (a real WebView records them as they load).
        shadow.pushEntryToHistory(url);
        shadow.pushEntryToHistory(url + "/page/n2");
        activity.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertEquals(url, webView.getUrl());
        assertFalse(activity.isFinishing());
    }
}
