/*
 * Launches MainActivity under Robolectric and checks its shell through the semantics tree: the
 * background colour from the stored theme, the bar texts, the selected tab, the back stack, back
 * presses and the true-contrast toggle on Profile. Recursive helpers read that tree. background
 * finds the first background modifier, and tab finds the clickable parent of an exact label. texts
 * gathers every text of a subtree, and click finds the innermost clickable node holding a text.
 * waitFor idles the main looper before each check and gives up quietly after five seconds, so the
 * assertions that follow report any failure.
 */
package com.kafka.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.compose.foundation.ModifierStubElement;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.archive.local.ArchiveServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.AppColors;
import unnamed.ConfigMapper;
import unnamed.ConfigSetter;
import unnamed.LabelledAction;
import unnamed.Modifier;
import unnamed.NavigationController;
import unnamed.PreferencesDataStore;
import unnamed.SemanticsModifiers;
import unnamed.SemanticsProperties;
import unnamed.UiNode;

/**
 * The app's shell from MainActivity's start: it opens in the stored theme with its top and bottom
 * bars, follows a change of the stored theme at once, and a click on a tab of the bottom bar selects it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    /**
     * Blocks the test thread until the theme's name is saved under the THEME key.
     */
    private static void store(PreferencesDataStore store, ConfigSetter theme) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> store.save(PreferencesDataStore.THEME, theme.name(), continuation));
    }

    /** The colour of the shell's background: the first background in the tree. */
    private static Object background(UiNode node) {
        // A one-slot array, since the lambda can't assign a local; the first background found is
        // kept.
        Object[] found = new Object[1];
        // foldIn visits the node's modifier elements in order; only the first stub named
        // background counts, and its first argument is the colour.
        if (node.modifier != null) ((Modifier) node.modifier).foldIn(Unit.INSTANCE, (acc, element) -> {
            if (found[0] == null && element instanceof ModifierStubElement && ((ModifierStubElement) element).name.equals("background")) {
                found[0] = ((ModifierStubElement) element).arguments[0];
            }
            return acc;
        });
        // Children are searched in order only while nothing is found, so the earliest background
        // in pre-order wins; null when the tree has none.
        for (UiNode child : node.getChildren()) {
            if (found[0] == null) {
                found[0] = background(child);
            }
        }
        return found[0];
    }

    /** The clickable node around the text (a tab of the bottom bar). */
    private static UiNode tab(UiNode node, String text) {
        ConfigMapper config = SemanticsModifiers.configOf((Modifier) node.modifier);
        // A clickable node qualifies when a direct child's TEXT equals the one-element list of
        // text, so Search matches the tab itself. Parents are checked before their children.
        if (config != null && config.contains(SemanticsProperties.ON_CLICK)) {
            for (UiNode child : node.getChildren()) {
                ConfigMapper childConfig = SemanticsModifiers.configOf((Modifier) child.modifier);
                if (childConfig != null && List.of(text).equals(childConfig.get(SemanticsProperties.TEXT))) {
                    return node;
                }
            }
        }
        for (UiNode child : node.getChildren()) {
            UiNode found = tab(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<Object> texts(UiNode node) {
        List<Object> texts = new ArrayList<>();
        ConfigMapper config = SemanticsModifiers.configOf((Modifier) node.modifier);
        // Adds the node's TEXT entries before those of its descendants, in tree order.
        if (config != null && config.contains(SemanticsProperties.TEXT)) {
            texts.addAll((List<?>) config.get(SemanticsProperties.TEXT));
        }
        for (UiNode child : node.getChildren()) {
            texts.addAll(texts(child));
        }
        return texts;
    }

    /** The innermost clickable node whose texts include text, clicked when click is set. */
    private static UiNode click(UiNode node, String text, boolean click) {
        // Children are tried first, so the deepest clickable node is returned, not a container
        // around it. A node qualifies only with ON_CLICK and text among its subtree's texts.
        for (UiNode child : node.getChildren()) {
            UiNode found = click(child, text, click);
            if (found != null) {
                return found;
            }
        }
        ConfigMapper config = SemanticsModifiers.configOf((Modifier) node.modifier);
        if (config == null || !config.contains(SemanticsProperties.ON_CLICK) || !texts(node).contains(text)) {
            return null;
        }
        // With click false the node is only returned, so its semantics can be read.
        if (click) {
            ((Function0) ((LabelledAction) config.get(SemanticsProperties.ON_CLICK)).action).invoke();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return node;
    }

    private static boolean click(UiNode node, String text) {
        return click(node, text, true) != null;
    }

    private static void waitFor(Function0<Boolean> condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Idles before each check, so even the first check sees the work posted so far;
            // returns on timeout without failing.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.invoke() || System.currentTimeMillis() > end) {
                return;
            }
            Thread.sleep(10);
        }
    }

    @Test
    public void theShellOpensInTheStoredThemeWithItsBarsAndFollowsTheThemeAndTabs() throws Exception {
        // The theme stored before the start, by a store of the same file that is closed again.
        Job job = JobKt.Job(null);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "datastore/app_preferences.preferences_pb");
        store(new PreferencesDataStore(PreferenceDataStoreFactory.INSTANCE.create(null, List.of(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(job)), () -> file)), ConfigSetter.DARK);
        // Cancelling the store's job closes it before the app opens its own store on the file,
        // since DataStore allows one active instance per file in a process.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> JobKt.cancelAndJoin(job, continuation));

        MainActivity activity = Start.launch();
        // The colour is boxed as a Long so equals can compare it with the modifier's argument.
        waitFor(() -> Long.valueOf(AppColors.darkColors.background).equals(background(activity.root)));
        assertEquals(AppColors.darkColors.background, background(activity.root));
        List<String> texts = Start.nodeTexts(activity);
        for (String text : new String[]{"Archive Reader", "Home", "Search", "Library", "Profile"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }

        // Saved through the activity's own store while it runs, so the shell must follow the
        // change without a restart.
        store(activity.preferencesStore, ConfigSetter.LIGHT);
        waitFor(() -> Long.valueOf(AppColors.lightColors.background).equals(background(activity.root)));
        assertEquals(AppColors.lightColors.background, background(activity.root));

        UiNode search = tab(activity.root, "Search");
        ((Function0) ((LabelledAction) SemanticsModifiers.configOf((Modifier) search.modifier).get(SemanticsProperties.ON_CLICK)).action).invoke();
        // The tab is looked up again on each check, as its nodes may be replaced after the click.
        waitFor(() -> Boolean.TRUE.equals(SemanticsModifiers.configOf((Modifier) tab(activity.root, "Search").modifier).get(SemanticsProperties.SELECTED)));
        assertEquals(Boolean.TRUE, SemanticsModifiers.configOf((Modifier) tab(activity.root, "Search").modifier).get(SemanticsProperties.SELECTED));
        assertEquals(Boolean.FALSE, SemanticsModifiers.configOf((Modifier) tab(activity.root, "Home").modifier).get(SemanticsProperties.SELECTED));
        NavigationController controller = activity.navigationController;
        // Only the first six characters are compared, since the search route carries its arguments
        // after them.
        assertEquals("search", controller.currentEntry().route.substring(0, 6));

        // A tab opens over the start alone: after Library, Search and Search again, Home and Search are the whole stack.
        for (String text : new String[]{"Library", "Search", "Search"}) {
            ((Function0) ((LabelledAction) SemanticsModifiers.configOf((Modifier) tab(activity.root, text).modifier).get(SemanticsProperties.ON_CLICK)).action).invoke();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // Each tab click leaves only home below the chosen tab, and clicking the current tab again
        // adds nothing.
        assertEquals(2, controller.backStack.size());
        assertEquals("home", controller.backStack.get(0).route);
        assertEquals("search", controller.currentEntry().route.substring(0, 6));
    }

    @Test
    public void backWalksBackThroughTheScreensOpenedAndEachTabShowsItsOwnRoot() throws Exception {
        File firestore = Files.createTempDirectory("shell-firestore").toFile();
        // Reads the sample collection from a path relative to the working directory and points the
        // Firestore folder property at a copy.
        Files.copy(new File("stubs/sample-firestore/homepage-collection.json").toPath(), new File(firestore, "homepage-collection.json").toPath());
        System.setProperty("firebase.firestore.dir", firestore.getPath());
        ArchiveServer server = ArchiveServer.startForRun();
        MainActivity activity = Start.launch();
        try {
            NavigationController controller = activity.navigationController;
            waitFor(() -> Start.nodeTexts(activity).contains("The Metamorphosis"));
            assertTrue(click(activity.root, "The Metamorphosis"));
            waitFor(() -> Start.nodeTexts(activity).contains("Novella"));
            // Novella, shown on item detail, opens a search.
            assertTrue(click(activity.root, "Novella"));
            assertTrue(controller.currentEntry().route.startsWith("search"));

            // Back from the search returns to the item, whose texts show again.
            activity.onBackPressed();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals("item/{itemId}", controller.currentEntry().route);
            assertTrue(Start.nodeTexts(activity).contains("Novella"));
            activity.onBackPressed();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals("home", controller.currentEntry().route);
            // Back from the item stops at home without finishing the activity.
            assertFalse(activity.isFinishing());

            assertTrue(click(activity.root, "Profile"));
            assertTrue(Start.nodeTexts(activity).contains("True contrast"));
            // Home from Profile returns to the home route, and Profile's toggle is no longer
            // shown.
            assertTrue(click(activity.root, "Home"));
            assertEquals("home", controller.currentEntry().route);
            assertFalse(Start.nodeTexts(activity).contains("True contrast"));
            waitFor(() -> Start.nodeTexts(activity).contains("The Metamorphosis"));
            assertTrue(Start.nodeTexts(activity).contains("The Metamorphosis"));
            // Back on home, the bottom of the stack, finishes the activity.
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        } finally {
            // Runs even when an assertion fails, so downloads, the server and the property don't
            // carry into later tests.
            Start.closeDownloads(activity);
            server.stop();
            System.clearProperty("firebase.firestore.dir");
        }
    }

    @Test
    public void trueContrastToggledOnProfileKeepsOneShellItsControllerAndTheProfileRoute() throws Exception {
        MainActivity activity = Start.launch();
        NavigationController controller = activity.navigationController;
        assertTrue(click(activity.root, "Profile"));
        // Toggled on, then off again, with the shell checked after each change.
        for (boolean on : new boolean[]{true, false}) {
            assertTrue(click(activity.root, "True contrast"));
            // click with false only finds the toggle, so its SELECTED state is read without
            // clicking it again.
            waitFor(() -> Boolean.valueOf(on).equals(SemanticsModifiers.configOf((Modifier) click(activity.root, "True contrast", false).modifier).get(SemanticsProperties.SELECTED)));
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            List<String> texts = Start.nodeTexts(activity);
            // Exactly one title text means a single shell is shown after the toggle.
            assertEquals(texts.toString(), 1, Collections.frequency(texts, "Archive Reader"));
            // The controller is the same object as before the toggle, and the route stays on
            // profile.
            assertSame(controller, activity.navigationController);
            assertEquals("profile", controller.currentEntry().route);
        }
    }
}
