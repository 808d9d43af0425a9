/*
 * Composes two icons and two progress indicators straight under a root node by invoking their
 * lambdas with the composition's composer and 0 as changed flags. It then reads the semantics of
 * the four resulting nodes in call order: the first icon keeps its description, the second has no
 * semantics at all, a progress of 1.5 is stored as 1, and the indicator built without progress
 * stores NaN.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The icon and progress indicator composables leave what a run looks for in the node tree. */
@RunWith(RobolectricTestRunner.class)
public class MaterialNodesTest {
    @Test
    public void iconKeepsItsDescriptionAndIndicatorsTheirProgress() {
        UiNode root = new UiNode();
        ComposerRecord composition = new ComposerRecord(root);
        composition.setContent((c, changed) -> {
            // Bit 3 of the defaults drops the description: only the first icon keeps one.
            new ContentRecomposeLambda(0, 2, 0L, null, null, "Back").invoke(c, 0);
            new ContentRecomposeLambda(0, 10, 0L, null, null, "ignored").invoke(c, 0);
            // Progress comes from a lambda returning 1.5, above the top of the range.
            new ComposeInvokeLambda(() -> 1.5f, ModifierCompanion.INSTANCE, 0L, 4f, 0L, 0, 4f, 0).invoke(c, 0);
            new IndicatorRestartLambda(null, 0L, 4f, 0L, 0, 0, 1).invoke(c, 0);
            return Unit.INSTANCE;
        });
        List<UiNode> nodes = root.getChildren();
        // One node per call, in call order.
        assertEquals(4, nodes.size());
        ConfigMapper icon = SemanticsModifiers.configOf((Modifier) nodes.get(0).modifier);
        assertEquals(Collections.singletonList("Back"), icon.get(SemanticsProperties.CONTENT_DESCRIPTION));
        assertEquals(null, SemanticsModifiers.configOf((Modifier) nodes.get(1).modifier));
        ConfigMapper determinate = SemanticsModifiers.configOf((Modifier) nodes.get(2).modifier);
        // The stored progress is clamped to 1.
        assertEquals(1f, (Float) determinate.get(IndicatorComposables.PROGRESS), 0f);
        ConfigMapper indeterminate = SemanticsModifiers.configOf((Modifier) nodes.get(3).modifier);
        // The indicator given no progress lambda records NaN as its progress.
        assertTrue(Float.isNaN((Float) indeterminate.get(IndicatorComposables.PROGRESS)));
    }
}
