package unnamed;

import java.util.Collections;

import kotlin.Unit;

/**
 * The icon composable. It emits a layout node whose modifier records the icon it paints ("paint")
 * and carries, when a content description is given, that description in the node's semantics
 * (drawing the icon and its tint is not
 * rebuilt, so the tint, bit 2 of the defaults, is not read). Defaults: bit 1 the empty modifier,
 * bit 3 no description.
 */
public final class IconButton {
    static final int ICON_KEY = -126890956;

    private IconButton() {
    }

    public static void ImageVectorIcon(int changed, int defaults, long tint, Mv composer, IconImage icon, Modifier modifier, String contentDescription) {
        ComposeComposer c = (ComposeComposer) composer;
        c.startRestartGroup(ICON_KEY);
        Modifier base = (defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        String description = (defaults & 8) != 0 ? null : contentDescription;
        Modifier withSemantics = base.then(new androidx.compose.foundation.ModifierStubElement("paint", icon));
        if (description != null) {
            withSemantics = SemanticsModifiers.semantics(withSemantics, false, receiver -> {
                ((SemanticsReceiver) receiver).set(SemanticsProperties.CONTENT_DESCRIPTION, Collections.singletonList(description));
                return Unit.INSTANCE;
            });
        }
        Modifier materialized = ModifierMaterializer.materialize(c, withSemantics);
        c.startReusableNode();
        if (c.O) {
            c.createNode(NodeSetters.constructor);
        } else {
            c.useNode();
        }
        c.apply(materialized, NodeSetters.setModifier);
        c.end(true);
        RecomposeScopeState scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRecomposeLambda(changed, defaults, tint, icon, modifier, contentDescription);
        }
    }
}
