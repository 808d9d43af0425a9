/*
 * Robolectric tests of the app's navigation: a composed host over a real activity, route pattern
 * matching, deep link resolution, back stack entries saved and restored between tabs, and popping.
 * The first test swaps the home and default screen bodies for ones that emit text. It composes the
 * host with the locals it reads, drives a Navigator, and reads the shown text back through
 * semantics, idling the main looper after each navigation or deep link before checking. The other
 * tests call NavigationController, RouteBuilder, Destination and DeepLinks directly, with a null
 * activity where a controller is needed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.kafka.navigation.graph.Screen;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The app's navigation: its host over NavGraphs' routes, route matching, deep links, going back. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * Walks the tree depth-first, parent before children, appending the first TEXT value of each
     * node that has one; a node without a semantics config is skipped but its children are still
     * visited. It returns the list it was given, so callers pass a fresh one and assert on the
     * result.
     */
    private static List<Object> texts(UiNode node, List<Object> out) {
        ConfigMapper config = SemanticsModifiers.configOf((Modifier) node.modifier);
        if (config != null && config.contains(SemanticsProperties.TEXT)) {
            out.add(((List<?>) config.get(SemanticsProperties.TEXT)).get(0));
        }
        for (UiNode child : node.getChildren()) {
            texts(child, out);
        }
        return out;
    }

    /** A screen body showing what it is given: its name and its entry's first argument. */
    private static Function4 shows(String name) {
        // The body ignores the scope and the changed flags. With no arguments it shows only the
        // name; otherwise it shows the name plus the value of the bundle's first key in keySet
        // order. An item entry with itemId "moby-dick" shows "Item moby-dick".
        return (scope, entry, c, changed) -> {
            Bundle arguments = ((NavBackStackEntry) entry).arguments();
            String shown = arguments.isEmpty() ? name : name + " " + arguments.getString(arguments.keySet().iterator().next());
            AppTextField.Text(shown, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 1, true, Integer.MAX_VALUE, 1, null, null, (Mv) c, 0, 0, 0);
            return Unit.INSTANCE;
        };
    }

    @Test
    public void theHostShowsTheStartAndTheScreenTheNavigatorOpensThenGoesBack() {
        // A real, set-up activity is needed because the composition provides its decor view and
        // the activity itself as locals.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationController controller = new NavigationController(activity);
        Navigator navigator = new Navigator();
        // The screens' blocks are static and shared with every other test, so the originals are
        // kept here and put back in finally even when an assertion fails.
        Object home = ScreenContent.HOME.block;
        Object item = ScreenContent.DEFAULT_CONTENT.block;
        ScreenContent.HOME.block = shows("Home");
        ScreenContent.DEFAULT_CONTENT.block = shows("Item");
        try {
            UiNode root = new UiNode();
            // The locals (view, activity, light theme and the navigator) are provided around
            // showHomeScreen so the host and its screens can read them. The navigator provided is
            // the same instance the test drives below.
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
            // The start route is current right after the first composition, without idling.
            assertEquals("home", controller.currentEntry().route);
            assertEquals(List.of("Home"), texts(root, new ArrayList<>()));

            // The request takes effect only once the main looper runs, hence the idle. The entry
            // keeps the route pattern, not the filled-in path, and its itemId argument is what the
            // body shows.
            navigator.navigate(new Screen.ItemDetail("moby-dick"), null);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals("item/{itemId}", ((NavBackStackEntry) controller.currentBackStack.getValue()).route);
            assertEquals(List.of("Item moby-dick"), texts(root, new ArrayList<>()));

            navigator.navigateBack();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of("Home"), texts(root, new ArrayList<>()));

            // NavGraphs' item link from outside the app opens that item.
            assertTrue(controller.handleDeepLink(Uri.parse("https://pagemirror.example/item/walden")));
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of("Item walden"), texts(root, new ArrayList<>()));
        } finally {
            // Put back even on failure so later tests see the app's own screen bodies.
            ScreenContent.HOME.block = home;
            ScreenContent.DEFAULT_CONTENT.block = item;
        }
    }

    @Test
    public void routesMatchTheirPatternsWithArgumentsInThePathAndOptionalOnesInTheQuery() {
        // Path arguments are percent-decoded, so "a%20b" gives "a b". A route missing the segment,
        // or with a different first segment, gives null rather than an empty bundle.
        Bundle item = Destination.matchPattern("item/{itemId}", "item/a%20b");
        assertEquals("a b", item.getString("itemId"));
        assertNull(Destination.matchPattern("item/{itemId}", "item"));
        assertNull(Destination.matchPattern("item/{itemId}", "item_description/x"));

        // Query arguments are optional: a missing one is left out of the bundle, and a route with
        // no query at all still matches with an empty bundle. "%26" decodes to "&" inside a value,
        // so it does not split the query.
        String pattern = "search?keyword={keyword}&type={type}";
        Bundle search = Destination.matchPattern(pattern, "search?keyword=a%26b");
        assertEquals("a&b", search.getString("keyword"));
        assertFalse(search.containsKey("type"));
        assertTrue(Destination.matchPattern(pattern, "search").isEmpty());

        // routeOf encodes each argument: the "&" in the keyword becomes "%26", and matchPattern
        // turns the route back into keyword "a&b" and type "Creator".
        String route = NavigationController.routeOf(new Screen.Search("a&b", "Creator"));
        assertEquals("search?keyword=a%26b&type=Creator", route);
        assertEquals("Creator", Destination.matchPattern(pattern, route).getString("type"));
    }

    @Test
    public void deepLinksResolveToTheirScreenAndOtherPathsToNothing() {
        // Each link pairs a base with the screen class it builds. resolve fills the screen from
        // the path segment after the base or from the query, and a path under another segment
        // gives null.
        DeepLink item = DeepLinks.deepLink("https://readinghub.example/item", Reflection.getOrCreateKotlinClass(Screen.ItemDetail.class), DeepLinks.ITEM_LINK_PRIMARY);
        DeepLink search = DeepLinks.deepLink("https://readinghub.example/search", Reflection.getOrCreateKotlinClass(Screen.Search.class), DeepLinks.SEARCH_LINK_PRIMARY);
        assertEquals(new Screen.ItemDetail("moby-dick"), item.resolve(Uri.parse("https://readinghub.example/item/moby-dick")));
        assertEquals(new Screen.Search("whales", "Subject"), search.resolve(Uri.parse("https://readinghub.example/search?keyword=whales&type=Subject")));
        assertNull(item.resolve(Uri.parse("https://readinghub.example/author/moby-dick")));
    }

    @Test
    public void aTabKeepsTheEntriesItLeavesWithSaveStateAndGetsThemBackWithRestoreState() {
        NavigationController controller = new NavigationController(null);
        RouteBuilder graph = new RouteBuilder(controller.listeners, "home");
        RouteBuilder.composable(graph, "home", ScreenContent.HOME);
        RouteBuilder.composable(graph, "library", ScreenContent.HOME);
        RouteBuilder.composable(graph, "profile", ScreenContent.HOME);
        RouteBuilder.composable(graph, Screen.ItemDetail.Companion.route, ScreenContent.DEFAULT_CONTENT);
        controller.setGraph(graph);
        // The tab options pop back to "home", keeping it (the second argument is false); their
        // last two flags save the entries popped and restore the entries saved for the target
        // route.
        NavOptions tab = new NavOptions("home", false, true, true, true);
        controller.navigate("library", tab);
        controller.navigate(new Screen.ItemDetail("a"), null);
        BackStackEntry item = controller.currentEntry();
        // Going to profile pops library and the item above home and keeps them saved, so the stack
        // shows only home and profile.
        controller.navigate("profile", tab);
        assertEquals(List.of("home", "profile"), routes(controller));
        // Coming back to library restores the saved entries themselves: the item on top is the
        // same object, not a new entry with the same route.
        controller.navigate("library", tab);
        assertEquals(List.of("home", "library", "item/{itemId}"), routes(controller));
        assertTrue(item == controller.currentEntry());
        // Without saveState the entries left are gone: the library opens anew.
        controller.navigate("profile", new NavOptions("home", false, true));
        // Restore finds nothing saved for library, so only a fresh library entry is pushed above
        // home.
        controller.navigate("library", tab);
        assertEquals(List.of("home", "library"), routes(controller));
    }

    /**
     * Routes of the back stack in its order, bottom first.
     */
    private static List<String> routes(NavigationController controller) {
        List<String> routes = new ArrayList<>();
        for (BackStackEntry entry : controller.backStack) {
            routes.add(entry.route);
        }
        return routes;
    }

    @Test
    public void goingBackPopsOneEntryClearingItsViewModelsButNeverTheStart() {
        NavigationController controller = new NavigationController(null);
        RouteBuilder graph = new RouteBuilder(controller.listeners, "home");
        RouteBuilder.composable(graph, "home", ScreenContent.HOME);
        RouteBuilder.composable(graph, Screen.ItemDetail.Companion.route, ScreenContent.DEFAULT_CONTENT);
        controller.setGraph(graph);
        controller.navigate(new Screen.ItemDetail("a"), null);
        // These options pop up to and including the current item before pushing, so the stack
        // stays at home plus one item, which now holds "b".
        controller.navigate(new Screen.ItemDetail("b"), new NavOptions("item/{itemId}", true, false));
        assertEquals(2, controller.backStack.size());
        assertEquals("b", controller.currentEntry().arguments().getString("itemId"));
        boolean[] cleared = {false};
        // A view model is put in the top entry's store so onCleared shows whether the pop clears
        // it.
        controller.currentEntry().getViewModelStore().put("detail", new ViewModel() {
            @Override
            protected void onCleared() {
                cleared[0] = true;
            }
        });
        assertTrue(controller.popBackStack());
        assertTrue(cleared[0]);
        assertEquals("home", controller.currentEntry().route);
        // The start entry is never popped: popBackStack returns false and one entry is left.
        assertFalse(controller.popBackStack());
        assertEquals(1, controller.backStack.size());
    }
}
