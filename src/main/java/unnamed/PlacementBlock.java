package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A layout's placement block for one measured child: kind 4 places it at the origin (a z-index
 * layer, the node, is kept but not drawn), kind 3 places it at the origin from the start edge.
 */
public final class PlacementBlock extends Lambda implements Function1 {
    public final int kind;
    public final Placeable placeable;
    public final Object node;

    public PlacementBlock(int kind, Placeable placeable, Object node) {
        super(1);
        this.kind = kind;
        this.placeable = placeable;
        this.node = node;
    }

    public PlacementBlock(Placeable placeable, int kind) {
        this(kind, placeable, null);
    }

    @Override
    public Object invoke(Object receiver) {
        PlacementScope scope = (PlacementScope) receiver;
        if (kind == 3) {
            PlacementScope.placeRelative(scope, placeable, 0, 0);
        } else {
            PlacementScope.placeAt(scope, placeable, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
