package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Places a flow layout's rows (FlowLayoutMeasurePolicy): each row's placeables left to right with the spacing between them, the rows one under another by their heights. */
public final class RowLayout implements Function1 {
    public final List rows;
    public final float horizontalSpacing;
    public final List rowHeights;
    public final MeasureScope scope;
    public final int maxWidth;

    public RowLayout(List rows, float horizontalSpacing, List rowHeights, MeasureScope scope, int maxWidth) {
        this.rows = rows;
        this.horizontalSpacing = horizontalSpacing;
        this.rowHeights = rowHeights;
        this.scope = scope;
        this.maxWidth = maxWidth;
    }

    @Override
    public Object invoke(Object placement) {
        int spacing = scope.roundToPx(horizontalSpacing);
        int y = 0;
        for (int i = 0; i < rows.size(); i++) {
            int x = 0;
            for (Object item : (List) rows.get(i)) {
                Placeable placeable = (Placeable) item;
                PlacementScope.placeAt((PlacementScope) placement, placeable, x, y);
                x += placeable.width + spacing;
            }
            y += ((Number) rowHeights.get(i)).intValue();
        }
        return Unit.INSTANCE;
    }
}
