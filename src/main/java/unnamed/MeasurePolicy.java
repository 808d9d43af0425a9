package unnamed;

import java.util.List;

/**
 * How a layout node measures its children (the measurables, each a {@link Constraints}) under
 * packed constraints (see ConstraintValues) and places them. The code also names it LayoutPolicy,
 * RowMeasure, RowLayoutPolicy and ColumnMeasurePolicy; those are its supertypes.
 */
public interface MeasurePolicy extends LayoutPolicy, RowMeasure, RowLayoutPolicy, ColumnMeasurePolicy {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);
}
