package unnamed;

import kotlin.Unit;
import kotlin.collections.MapsKt;

import java.util.List;

/**
 * The measure policy of the node a popup leaves where it is called: it takes no room, and tells
 * the popup the layout direction there.
 */
public final class PopupLayoutPolicy implements MeasurePolicy {
    public final ViewHandle popup;
    public final LayoutDirection3 layoutDirection;

    public PopupLayoutPolicy(ViewHandle popup, LayoutDirection3 layoutDirection) {
        this.popup = popup;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        popup.setLayoutDirection(layoutDirection == LayoutDirection3.Rtl ? android.view.View.LAYOUT_DIRECTION_RTL : android.view.View.LAYOUT_DIRECTION_LTR);
        return scope.layout(0, 0, MapsKt.emptyMap(), placement -> Unit.INSTANCE);
    }
}
