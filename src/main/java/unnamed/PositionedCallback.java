package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Called with a node's coordinates once it is positioned; kind 0: the popup takes the coordinates
 * of the node it is anchored to.
 */
public final class PositionedCallback extends Lambda implements Function1 {
    public final Object target;
    public final int kind;

    public PositionedCallback(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        switch (kind) {
            case 0:
                ((ViewHandle) target).updateParentLayoutCoordinates((LayoutCoordinates) coordinates);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no callback of kind " + kind);
        }
    }
}
