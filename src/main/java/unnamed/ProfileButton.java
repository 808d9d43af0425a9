/*
 * Draws the profile icon button through direct composer calls: a restart group that can skip when
 * onClick is unchanged, a reusable node with a clickable modifier, and an icon tinted with the
 * colour scheme's primary colour.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.kafka.user.R;

/** The profile icon button: its click opens the profile. */
public abstract class ProfileButton {
    private ProfileButton() {
    }

    public static void render(Function0 onClick, Mv composer, int changed) {
        ComposeComposer c = (ComposeComposer) composer;
        c.startRestartGroup(-1026412904);
        int dirty = changed;
        // When the caller leaves onClick's bits unknown, they are compared here: 4 means changed
        // and 2 means the same.
        if ((changed & 6) == 0) {
            dirty |= c.changedInstance(onClick) ? 4 : 2;
        }
        // The body is skipped only when onClick is known to be unchanged and the composer allows
        // skipping.
        if ((dirty & 3) == 2 && c.isSkipping()) {
            c.skipToGroupEnd();
        } else {
            // An icon button: a clickable node around the profile icon.
            Modifier clickable = androidx.compose.foundation.a.d(ModifierCompanion.INSTANCE, null, null, true, null, new SemanticsRole(0), onClick, 8);
            c.startReusableNode();
            if (c.O) {
                c.createNode(NodeSetters.constructor);
            } else {
                c.useNode();
            }
            c.apply(ModifierMaterializer.materialize(c, clickable), NodeSetters.setModifier);
            long tint = ((ColorScheme) c.consume(LocalColors.colorScheme)).primary;
            IconButton.ImageVectorIcon(0, 2, tint, c, null, null, StringResources.stringResource(R.string.cd_profile, c));
            c.end(true);
        }
        RecomposeScopeState scope = c.endRestartGroup();
        if (scope != null) {
            // Recomposition calls render again with the same onClick, and bit 1 is added to
            // changed.
            scope.block = (Function2) (nc, ignored) -> {
                render(onClick, (Mv) nc, ComposableContent3.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
