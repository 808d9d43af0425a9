/*
 * Composes a clickable row holding two texts, followed by a footer text, into a UiNode tree
 * through ComposerRecord, then builds a SemanticsNode over that root and reads back its merged and
 * unmerged children. In the merged view the row must carry both texts and a click action that
 * reaches the shared counter, and the footer stands alone. In the unmerged view the row lists its
 * texts and then a trailing role node.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The semantics tree over the composed nodes: a clickable row reads as one node with its texts and its click. */
@RunWith(RobolectricTestRunner.class)
public class SemanticsNodeTest {
    /**
     * Emits one text into composer c with every other argument held fixed, so the three calls
     * differ only in their string.
     */
    private static void text(String text, Mv c) {
        AppTextField.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 1, true, Integer.MAX_VALUE, 1, null, null, c, 0, 0, 0);
    }

    @Test
    public void aClickableRowMergesItsTextsAndKeepsItsClick() {
        // A one-element array lets the click lambda bump a count that the test reads afterwards,
        // since a Java lambda can only capture effectively final locals.
        int[] clicks = new int[1];
        Function0 onClick = () -> {
            clicks[0]++;
            return Unit.INSTANCE;
        };
        UiNode root = new UiNode();
        new ComposerRecord(root).setContent((c, f) -> {
            // The row's body composes both texts under the row's own composer rc rather than the
            // outer c.
            ComposableContent3 row = ComposeUtilKt.composableLambda(7, (Mv) c, (Function2) (rc, rf) -> {
                text("Title", (Mv) rc);
                text("Creator", (Mv) rc);
                return Unit.INSTANCE;
            });
            Modifier clickable = androidx.compose.foundation.a.d(ModifierCompanion.INSTANCE, null, null, true, null, new SemanticsRole(0), onClick, 8);
            // The row is wrapped in the modifier built from onClick and SemanticsRole(0); both
            // show up again below as the merged click action and as the role node.
            new ComposeWrapper(clickable, 8f, 4f, row, 0).invoke(c, 0);
            text("Footer", (Mv) c);
            return Unit.INSTANCE;
        });

        SemanticsNode rootNode = new SemanticsNode(new SemanticsOwnerNode(root), true, root, new ConfigMapper());
        // Two nodes come back, the row and the footer, because the row's two texts are folded into
        // it instead of appearing on their own.
        List<SemanticsNode> nodes = rootNode.getChildrenFiltered(false, false, false);
        assertEquals(2, nodes.size());
        SemanticsNode rowNode = nodes.get(0);
        ConfigMapper merged = rowNode.getMergedConfig();
        assertEquals(Arrays.asList("Title", "Creator"), merged.get(SemanticsProperties.TEXT));
        ((Function0) ((LabelledAction) merged.get(SemanticsProperties.ON_CLICK)).action).invoke();
        assertEquals(1, clicks[0]);
        assertEquals(Collections.singletonList("Footer"), nodes.get(1).getMergedConfig().get(SemanticsProperties.TEXT));
        // The merged row has no children of its own; its texts report it as their parent, and its
        // role comes last as a fake node.
        assertTrue(rowNode.getChildrenFiltered(false, false, false).isEmpty());
        // With the first flag true the row's children come back unmerged: Title, Creator and then
        // the role node, three in all.
        List<SemanticsNode> unmerged = rowNode.getChildren(true, false);
        assertEquals(3, unmerged.size());
        // Title's unmerged parent is backed by the first child of root, which is the layout node
        // of the row.
        assertSame(root.getChildren().get(0), unmerged.get(0).getUnmergedParent().getLayoutNode());
        assertEquals(new SemanticsRole(0), unmerged.get(2).config.get(SemanticsProperties.ROLE));
        assertFalse(unmerged.get(0).isUnmergedLeafNode());
        assertTrue(nodes.get(1).isUnmergedLeafNode());
    }
}
