package com.kafka.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.compose.foundation.ModifierStubElement;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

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
    private static void store(PreferencesDataStore store, ConfigSetter theme) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> store.save(PreferencesDataStore.THEME, theme.name(), continuation));
    }

    /** The colour of the shell's background: the first background in the tree. */
    private static Object background(UiNode node) {
        Object[] found = new Object[1];
        if (node.modifier != null) ((Modifier) node.modifier).foldIn(Unit.INSTANCE, (acc, element) -> {
            if (found[0] == null && element instanceof ModifierStubElement && ((ModifierStubElement) element).name.equals("background")) {
                found[0] = ((ModifierStubElement) element).arguments[0];
            }
            return acc;
        });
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

    private static void waitFor(Function0<Boolean> condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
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
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> JobKt.cancelAndJoin(job, continuation));

        MainActivity activity = Start.launch();
        waitFor(() -> Long.valueOf(AppColors.darkColors.background).equals(background(activity.root)));
        assertEquals(AppColors.darkColors.background, background(activity.root));
        List<String> texts = Start.nodeTexts(activity);
        for (String text : new String[]{"Archive Reader", "Home", "Search", "Library", "Profile"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }

        store(activity.preferencesStore, ConfigSetter.LIGHT);
        waitFor(() -> Long.valueOf(AppColors.lightColors.background).equals(background(activity.root)));
        assertEquals(AppColors.lightColors.background, background(activity.root));

        UiNode search = tab(activity.root, "Search");
        ((Function0) ((LabelledAction) SemanticsModifiers.configOf((Modifier) search.modifier).get(SemanticsProperties.ON_CLICK)).action).invoke();
        waitFor(() -> Boolean.TRUE.equals(SemanticsModifiers.configOf((Modifier) tab(activity.root, "Search").modifier).get(SemanticsProperties.SELECTED)));
        assertEquals(Boolean.TRUE, SemanticsModifiers.configOf((Modifier) tab(activity.root, "Search").modifier).get(SemanticsProperties.SELECTED));
        assertEquals(Boolean.FALSE, SemanticsModifiers.configOf((Modifier) tab(activity.root, "Home").modifier).get(SemanticsProperties.SELECTED));
        NavigationController controller = activity.navigationController;
        assertEquals("search", controller.currentEntry().route.substring(0, 6));

        // A tab opens over the start alone: after Library, Search and Search again, Home and Search are the whole stack.
        for (String text : new String[]{"Library", "Search", "Search"}) {
            ((Function0) ((LabelledAction) SemanticsModifiers.configOf((Modifier) tab(activity.root, text).modifier).get(SemanticsProperties.ON_CLICK)).action).invoke();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, controller.backStack.size());
        assertEquals("home", controller.backStack.get(0).route);
        assertEquals("search", controller.currentEntry().route.substring(0, 6));
    }
}
