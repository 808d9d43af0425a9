/*
 * Composes a lazy column holding one item, whose content is a composable lambda that records each
 * scope it is called with. The test then checks that it ran exactly once and that the scope it got
 * is an instance of androidx.compose.foundation.lazy.a.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A lazy list's single item runs its composable content through the item wrapper with the list's item scope. */
@RunWith(RobolectricTestRunner.class)
public class LazyItemWrapperTest {
    @Test
    public void singleItemContentGetsTheItemScope() {
        List<Object> scopes = new ArrayList<>();
        ComposerRecord composition = new ComposerRecord(new UiNode());
        composition.setContent((Function2) (composer, changed) -> {
            // Wraps the recording function so the item can call it as composable content with
            // scope, composer and flags.
            ComposableContent3 header = ComposeUtilKt.composableLambda(1, (Mv) composer, (Function3) (scope, c, flags) -> {
                scopes.add(scope);
                return Unit.INSTANCE;
            });
            Function1 content = scope -> {
                // With 3 as the defaults mask, key and content type take their defaults, and only
                // the header is passed as content.
                LazyListScope.item$default((LazyListScope) scope, null, null, header, 3);
                return Unit.INSTANCE;
            };
            Components.lazyColumn(null, null, null, false, null, null, null, true, content, (Mv) composer, 0, 1);
            return Unit.INSTANCE;
        });
        // Exactly one call: the single item is composed once in the first composition.
        assertEquals(1, scopes.size());
        assertTrue(scopes.get(0) instanceof androidx.compose.foundation.lazy.a);
    }
}
