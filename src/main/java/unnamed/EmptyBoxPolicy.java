package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.MapsKt;

/** The measure policy of a Box without content: as small as the constraints allow. */
public final class EmptyBoxPolicy implements MeasurePolicy {
    public static final EmptyBoxPolicy INSTANCE = new EmptyBoxPolicy();

    private EmptyBoxPolicy() {
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        return scope.layout(ConstraintValues.minWidth(constraints), ConstraintValues.minHeight(constraints), MapsKt.emptyMap(), placement -> Unit.INSTANCE);
    }
}
