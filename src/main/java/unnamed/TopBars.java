/*
 * Emits the top bar as one row node inside a restart group and fills it in a fixed order: an
 * optional clickable back icon tinted with the theme's primary color, an optional title in the
 * titleLarge style, then the caller's actions. Each optional part sits in its own replace group,
 * so showing or hiding one between recompositions does not shift the slots of the parts after it.
 * The lambda registered at the end reruns the call with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.kafka.user.R;

/** The app's top bar. */
public abstract class TopBars {
    private TopBars() {
    }

    /**
     * A row: the navigate-up button (when onNavigateUp is given), the title (when given) on one line,
     * then the actions. Defaults: bit 1 the empty modifier, bit 2 no title, bit 3 no actions, bit 4
     * no navigate-up button. Its height and placement on a compact window are the renderer's.
     */
    public static void topBar(boolean compact, Modifier modifier, String title, Function2 actions, Function0 onNavigateUp, Mv composer, int changed, int defaults) {
        ComposeComposer c = (ComposeComposer) composer;
        // The fixed integer group keys let the composer match this call's groups across
        // recompositions.
        c.startRestartGroup(1743285530);
        // A null modifier also falls back to the empty modifier, not only when its default bit is
        // set.
        Modifier base = (defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        String shownTitle = (defaults & 4) != 0 ? null : title;
        Function2 shownActions = (defaults & 8) != 0 ? null : actions;
        Function0 navigateUp = (defaults & 16) != 0 ? null : onNavigateUp;
        c.startReusableNode();
        if (c.O) {
            c.createNode(NodeSetters.constructor);
        } else {
            c.useNode();
        }
        c.apply(RowPolicies.DEFAULT, NodeSetters.setMeasurePolicy);
        c.apply(ModifierMaterializer.materialize(c, base), NodeSetters.setModifier);
        // Read once and handed to the back icon as its tint.
        long tint = ((ColorScheme) c.consume(LocalColors.colorScheme)).primary;
        c.startReplaceGroup(-1820542170);
        if (navigateUp != null) {
            Modifier clickable = androidx.compose.foundation.a.d(ModifierCompanion.INSTANCE, null, null, true, null, new SemanticsRole(0), navigateUp, 8);
            c.startReusableNode();
            if (c.O) {
                c.createNode(NodeSetters.constructor);
            } else {
                c.useNode();
            }
            c.apply(ModifierMaterializer.materialize(c, clickable), NodeSetters.setModifier);
            // The icon's content description comes from the cd_back string resource.
            IconButton.ImageVectorIcon(0, 2, tint, c, null, null, StringResources.stringResource(R.string.cd_back, c));
            // end(true) closes the clickable node opened above, and the replace group around it
            // ends with end(false).
            c.end(true);
        }
        c.end(false);
        c.startReplaceGroup(-1820520011);
        if (shownTitle != null) {
            AppTextField.Text(shownTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    ((AppTypography) c.consume(TypographyLocal.local)).titleLarge, c, 0, 3120, 22526);
        }
        c.end(false);
        c.startReplaceGroup(-1820511243);
        if (shownActions != null) {
            // The actions are composed inside the row, so they are laid out after the title.
            shownActions.invoke(c, 0);
        }
        c.end(false);
        // Closes the row node opened before the measure policy and modifier were applied.
        c.end(true);
        RecomposeScopeState scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (nc, ignored) -> {
                // ORing 1 into changed before updateChangedFlags marks the rerun as forced, so it
                // recomposes even when the arguments are unchanged.
                topBar(compact, modifier, title, actions, onNavigateUp, (Mv) nc, ComposableContent3.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }
}
