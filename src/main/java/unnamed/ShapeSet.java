package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A mutation policy: ROUNDED counts a value as changed when it is not equal to the last one.
 */
public final class ShapeSet implements MutationPolicy {
    public static final ShapeSet ROUNDED = new ShapeSet();

    private ShapeSet() {
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
