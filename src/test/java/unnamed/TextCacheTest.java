/*
 * Checks three parts of TextCache. getOrCreate hands back one shared policy per standard alignment
 * and flag, but a new one for a custom alignment function. drawStyled places a child by the
 * alignment in its parent data when there is one, otherwise by the box's alignment. renderContent
 * with no content still emits one node carrying EmptyBoxPolicy.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextCacheTest {
    /** A measured child whose parent data is the given object. */
    private static Constraints childWithData(Object data) {
        return new Constraints() {
            @Override
            public Placeable measure(long constraints) {
                return new Placeable(10, 10);
            }

            @Override
            public Object getData() {
                return data;
            }

            @Override
            public int maxIntrinsicWidth(int height) {
                return 0;
            }

            @Override
            public int maxIntrinsicHeight(int width) {
                return 0;
            }
        };
    }

    @Test
    public void standardAlignmentsShareOnePolicyPerHotspotFlag() {
        // Alignment(0, 0) gets the same policy as ALIGN_CENTER, so the shared policy is matched by
        // the alignment's value, not by its identity.
        assertSame(TextCache.getOrCreate(AppUtils.ALIGN_CENTER, true), TextCache.getOrCreate(new Alignment(0.0f, 0.0f), true));
        assertNotSame(TextCache.getOrCreate(AppUtils.ALIGN_CENTER, true), TextCache.getOrCreate(AppUtils.ALIGN_CENTER, false));
        LongTriFunction custom = (size, space, direction) -> 0L;
        // A custom alignment function gets a new policy on every call, even for the same function
        // object.
        assertNotSame(TextCache.getOrCreate(custom, false), TextCache.getOrCreate(custom, false));
    }

    @Test
    public void childAlignmentTakesPrecedenceOverTheBoxAlignment() {
        PlacementScope scope = new PlacementScope(100, LayoutDirection.Ltr);
        Placeable placeable = new Placeable(10, 10);
        // With no parent data the box alignment applies: bottom end in a 100 by 50 box puts the 10
        // by 10 child at 100 - 10 = 90 and 50 - 10 = 40.
        TextCache.drawStyled(scope, placeable, childWithData(null), LayoutDirection3.Ltr, 100, 50, AppUtils.ALIGN_BOTTOM_END);
        assertEquals(90, placeable.placedX);
        assertEquals(40, placeable.placedY);
        // The child's StyleHolder centers it instead: (100 - 10) / 2 = 45 and (50 - 10) / 2 = 20.
        TextCache.drawStyled(scope, placeable, childWithData(new StyleHolder(AppUtils.ALIGN_CENTER)), LayoutDirection3.Ltr, 100, 50, AppUtils.ALIGN_BOTTOM_END);
        assertEquals(45, placeable.placedX);
        assertEquals(20, placeable.placedY);
    }

    @Test
    public void emptyBoxEmitsOneNodeWithTheEmptyBoxPolicy() {
        UiNode root = new UiNode();
        ComposerRecord composition = new ComposerRecord(root);
        composition.setContent((Function2) (composer, changed) -> {
            TextCache.renderContent(ModifierCompanion.INSTANCE, (ComposeComposer) composer, 0);
            return Unit.INSTANCE;
        });
        // Exactly one node is emitted even though nothing is composed inside it.
        assertEquals(1, root.getChildren().size());
        assertSame(EmptyBoxPolicy.INSTANCE, root.getChildren().get(0).measurePolicy);
    }
}
