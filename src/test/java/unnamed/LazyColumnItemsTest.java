/*
 * Composes a lazy column whose items come from the mutable keys list, then reorders that list and
 * recomposes. Each item remembers a one-element array holding the key it was first composed with
 * and sets that array as its node's modifier, so after the keys move a node's modifier shows which
 * remembered value it carries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A lazy column composes every item into its node, and an item's remembered state and node follow its key. */
@RunWith(RobolectricTestRunner.class)
public class LazyColumnItemsTest {
    /**
     * Read during each composition; the test changes it between setContent and recomposeAll.
     */
    private final List<String> keys = new ArrayList<>(Arrays.asList("a", "b", "c"));

    private Unit list(Mv composer) {
        Function1 content = scope -> {
            ((LazyListScope) scope).items(keys.size(), i -> keys.get((Integer) i), null, (itemScope, i, c, changed) -> {
                ComposeComposer cc = (ComposeComposer) c;
                Object remembered = cc.rememberedValue();
                // Only a slot without a remembered value gets a new array, so an item moved by key
                // keeps the array it first made.
                if (remembered == ComposerKt.Empty) {
                    remembered = new Object[] {keys.get((Integer) i)};
                    cc.updateRememberedValue(remembered);
                }
                cc.startReusableNode();
                // A node is created on first insertion and reused on recomposition.
                if (cc.inserting) {
                    cc.createNode(NodeSetters.constructor);
                } else {
                    cc.useNode();
                }
                cc.apply(remembered, NodeSetters.setModifier);
                cc.end(true);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        Components.lazyColumn(null, null, null, false, null, null, null, true, content, composer, 0, 1);
        return Unit.INSTANCE;
    }

    private static List<String> itemKeys(UiNode root) {
        List<String> out = new ArrayList<>();
        // The lazy column is the root's first child; its children are the item nodes in order.
        for (UiNode item : root.getChildren().get(0).getChildren()) {
            out.add((String) ((Object[]) item.modifier)[0]);
        }
        return out;
    }

    @Test
    public void everyItemIsComposedAndFollowsItsKey() {
        UiNode root = new UiNode();
        ComposerRecord composition = new ComposerRecord(root);
        composition.setContent((c, changed) -> list((Mv) c));
        assertEquals(Arrays.asList("a", "b", "c"), itemKeys(root));
        Object first = root.getChildren().get(0).getChildren().get(0).modifier;

        keys.clear();
        keys.addAll(Arrays.asList("c", "d", "a"));
        composition.recomposeAll();
        assertEquals(Arrays.asList("c", "d", "a"), itemKeys(root));
        // assertSame checks identity: the very array made for a now sits on the third node, while
        // d got a new one.
        assertSame(first, root.getChildren().get(0).getChildren().get(2).modifier);
    }
}
