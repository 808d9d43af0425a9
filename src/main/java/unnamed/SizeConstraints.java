/*
 * Builds packed size constraints and remembers ConstraintHolder objects. createConstraints returns
 * a long from ConstraintValues.create, optionally clamping the widths and capping the height.
 * rememberConstraints either reuses a shared default holder or keeps one remembered holder per
 * pair of inputs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class SizeConstraints {
    public static final long createConstraints(int minWidth, int maxWidth, int maxHeight, boolean enforceIncoming) {
        long constraints;
        // Without enforceIncoming, the widths and the max height pass through unchanged and the
        // min height is 0.
        if (!enforceIncoming) {
            constraints = ConstraintValues.create(minWidth, maxWidth, 0, maxHeight);
        } else {
            // Finite widths are clamped to 0x3FFFE, while a max width of Integer.MAX_VALUE stays
            // unbounded.
            int minWidth2 = Math.min(minWidth, 0x3FFFE);
            int unbounded = Integer.MAX_VALUE;
            int maxWidth2;
            if (maxWidth == Integer.MAX_VALUE) {
                maxWidth2 = Integer.MAX_VALUE;
            } else {
                maxWidth2 = Math.min(maxWidth, 0x3FFFE);
            }
            // The height cap comes from the max width, or from the min width when the width is
            // unbounded. For example, minWidth 10 with an unbounded maxWidth uses
            // maxAllowedForSize(10).
            int heightLimit = ConstraintValues.maxAllowedForSize(maxWidth2 == Integer.MAX_VALUE ? minWidth2 : maxWidth2);
            int maxHeight2 = maxHeight != Integer.MAX_VALUE ? Math.min(heightLimit, maxHeight) : unbounded;
            constraints = ConstraintValues.create(minWidth2, maxWidth2, Math.min(heightLimit, 0), maxHeight2);
        }
        return constraints;
    }

    public static final ConstraintHolder rememberConstraints(IntArrangement ab, HorizontalBias ai, Mv mv, int i) {
        ConstraintHolder constraintHolder;
        // When both inputs are at their defaults, the shared DEFAULT_CONSTRAINTS is returned
        // without touching remembered state.
        if (Intrinsics.areEqual(ab, DimensionDefaults.UNSPECIFIED) && Intrinsics.areEqual(ai, AppUtils.BIAS_START)) {
            mv.startGroup(-849160037);
            mv.endGroup(false);
            constraintHolder = DEFAULT_CONSTRAINTS;
        } else {
            mv.startGroup(-849109166);
            int changed = ((i & 0xe ^ 6) > 4 && mv.changed(ab) || (i & 6) == 4 ? 1 : 0)
                    | (((i & 0x70 ^ 0x30) <= 32 || !mv.changed(ai)) && (i & 0x30) != 32 ? 0 : 1);
            Object rememberObject = mv.rememberedValue();
            // A new holder is created when the flags or the change checks report a changed
            // argument, or when nothing has been remembered yet.
            if (changed != 0 || rememberObject == ComposerKt.Empty) {
                rememberObject = new ConstraintHolder(ab, ai);
                mv.updateRememberedValue(rememberObject);
            }
            constraintHolder = (ConstraintHolder) rememberObject;
            mv.endGroup(false);
        }
        return constraintHolder;
    }

    public static final ConstraintHolder DEFAULT_CONSTRAINTS = new ConstraintHolder(DimensionDefaults.UNSPECIFIED, AppUtils.BIAS_START);
}
