/*
 * Tests a popup by composing it into a detached root, anchored to a Robolectric activity's window.
 * The popup shows only while an open state is true, and the dismiss callback sets that state to
 * false. The test finds the popup window through the root's first child, reads the text it shows
 * from its semantics tree, and sends back. It then checks that the window detached and both node
 * trees emptied.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A popup composes its content in its own window, and back asks the caller to dismiss it. */
@RunWith(RobolectricTestRunner.class)
public class PopupTest {
    @Test
    public void aPopupShowsItsContentInItsOwnWindowUntilBackDismissesIt() {
        // The activity's decor view is provided as LocalView below, so the popup attaches a window
        // of its own beside it.
        View anchor = Robolectric.buildActivity(Activity.class).setup().get().getWindow().getDecorView();
        // The popup is composed only while this state is true. The dismiss callback's write is
        // what removes it on the next recomposition.
        ParcelableSnapshotMutableState open = ThreadLocalPool.mutableStateOf(true, SharedObjects.structuralPolicy);
        Function0 onDismiss = () -> {
            open.setValue(false);
            return Unit.INSTANCE;
        };
        // The popup's content is a single text, so the semantics check below finds one child.
        ComposableContent3 content = new ComposableContent3((Function2) (c, f) -> {
            AppTextField.Text("Sort by title", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 1, true, Integer.MAX_VALUE, 1, null, null, (Mv) c, 0, 0, 0);
            return Unit.INSTANCE;
        }, true, 5);
        UiNode root = new UiNode();
        new ComposerRecord(root).setContent((c, f) -> {
            // Supplies the view, a density of 1 and left-to-right layout to everything composed
            // below.
            ProvidedEntry[] locals = {AndroidCompositionLocals_androidKt.LocalView.provides(anchor),
                    CompositionLocals.LocalDensity.provides(new ScaleFactor(1f, 1f)),
                    CompositionLocals.LocalLayoutDirection.provides(LayoutDirection3.Ltr)};
            CompositionLocal.provide(locals, (Function2) (pc, pf) -> {
                ((Mv) pc).startReplaceableGroup(11);
                if ((Boolean) open.getValue()) {
                    DialogWrapperHelper.DialogContent(new DialogState() {
                    }, onDismiss, new DialogParams(true, true, true), content, (ComposeComposer) pc, 0, 0);
                }
                ((Mv) pc).end(false);
                return Unit.INSTANCE;
            }, (Mv) c, 0);
            return Unit.INSTANCE;
        });
        // Runs the pending composition and the popup's attach on the main looper.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // The popup's window handle is reached through the measure policy of the node it left in
        // the root.
        ViewHandle popup = ((PopupLayoutPolicy) root.getChildren().get(0).measurePolicy).popup;
        assertTrue(popup.isAttachedToWindow());
        assertEquals("DEFAULT_TEST_TAG", popup.testTag);
        // Builds semantics over the popup's own root, since its content is not part of the
        // anchor's tree. The first unmerged child is the text node.
        SemanticsNode shown = new SemanticsNode(new SemanticsOwnerNode(popup.root), true, popup.root, new ConfigMapper())
                .getChildrenFiltered(false, false, false).get(0);
        assertEquals(Collections.singletonList("Sort by title"), shown.getMergedConfig().get(SemanticsProperties.TEXT));

        // Back is sent as both a down and an up event.
        popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Runs the recomposition that follows the dismiss callback setting open to false.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isAttachedToWindow());
        // Both the placeholder node in the root and the popup's own content are removed.
        assertTrue(root.getChildren().isEmpty());
        assertTrue(popup.root.getChildren().isEmpty());
    }
}
