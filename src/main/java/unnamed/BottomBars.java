/*
 * Lays out the bottom navigation bar as one row node holding one item node per entry of tabs, in
 * list order. Each item's modifier is built from enabled, a role and a click lambda that passes
 * that tab's screen to onScreenSelected, plus a semantics element that sets SELECTED. Starts and
 * ends on the composer are nested (row node, then per tab a movable group and its item node) and
 * must stay paired. When the restart group yields a scope, its block reruns navigationBar with the
 * same arguments.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.kafka.user.R;

import org.kafka.navigation.graph.RootScreen;

/** The app's bottom navigation bar. */
public abstract class BottomBars {
    /** The bar's tabs, in order, with their labels. */
    public static final List<TitleHolder> tabs = Arrays.asList(
            new TitleHolder(RootScreen.Home.INSTANCE, R.string.home),
            new TitleHolder(RootScreen.Search.INSTANCE, R.string.search),
            new TitleHolder(RootScreen.Library.INSTANCE, R.string.library),
            new TitleHolder(RootScreen.Profile.INSTANCE, R.string.profile));

    private BottomBars() {
    }

    /**
     * A row of the tabs: each a clickable item with its label (ComposeContent's label body), marked
     * selected when it is selectedScreen; a click (while enabled) hands its root to onScreenSelected.
     */
    public static void navigationBar(RootScreen selectedScreen, Function1 onScreenSelected, Modifier modifier, boolean enabled, Mv composer, int changed) {
        ComposeComposer c = (ComposeComposer) composer;
        c.startRestartGroup(-1375386240);
        c.startReusableNode();
        if (c.O) {
            c.createNode(NodeSetters.constructor);
        } else {
            c.useNode();
        }
        c.apply(RowPolicies.DEFAULT, NodeSetters.setMeasurePolicy);
        c.apply(ModifierMaterializer.materialize(c, modifier), NodeSetters.setModifier);
        // Each tab's group is keyed by tab.screen, so an item's group is found by its screen
        // rather than by its place in the list.
        for (TitleHolder tab : tabs) {
            c.startMovableGroup(-1004233130, tab.screen);
            // With a null selectedScreen no tab is selected, since equals(null) is false.
            boolean selected = tab.screen.equals(selectedScreen);
            // The lambda captures this iteration's tab, so each item reports its own screen and
            // not the last tab's.
            Function0 onClick = () -> {
                onScreenSelected.invoke(tab.screen);
                return Unit.INSTANCE;
            };
            Modifier item = androidx.compose.foundation.a.d(ModifierCompanion.INSTANCE, null, null, enabled, null, new SemanticsRole(4), onClick, 0)
                    .then(new SemanticsElement(false, false, receiver -> {
                        ((SemanticsReceiver) receiver).set(SemanticsProperties.SELECTED, selected);
                        return Unit.INSTANCE;
                    }));
            c.startReusableNode();
            if (c.O) {
                c.createNode(NodeSetters.constructor);
            } else {
                c.useNode();
            }
            c.apply(ModifierMaterializer.materialize(c, item), NodeSetters.setModifier);
            // The tab's label is emitted inside the item node, before that node is closed.
            new ComposeContent(tab, 0).invoke(c, 0);
            // end(true) closes the item node opened above and end(false) closes the movable group;
            // swapping them would break the nesting.
            c.end(true);
            c.end(false);
        }
        // Closes the row node started before the loop.
        c.end(true);
        RecomposeScopeState scope = c.endRestartGroup();
        // The block is set only when the composer returns a scope.
        if (scope != null) {
            scope.block = (Function2) (nc, ignored) -> {
                navigationBar(selectedScreen, onScreenSelected, modifier, enabled, (Mv) nc, ComposableContent3.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
