/*
 * Drives a compat window-insets animation from a ValueAnimator. On each frame it pushes the raw
 * fraction into the animation and reads back the interpolated fraction. It then builds an insets
 * value that blends start and end insets for the masked types, and dispatches that value as
 * progress to the view. The builder class follows the device API level.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;

public final class InsetsAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsAnimationCompat animation;
    public final InsetsCompat startInsets;
    public final InsetsCompat endInsets;
    public final int typeMask;
    public final View view;

    public InsetsAnimationListener(InsetsAnimationCompat animation, InsetsCompat startInsets, InsetsCompat endInsets, int typeMask, View view) {
        this.animation = animation;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float fraction = animator.getAnimatedFraction();
        animation.impl.setFraction(fraction);
        float interpolatedFraction = animation.impl.getInterpolatedFraction();
        PathInterpolator interpolator = InsetsAnimationDispatcher.interpolator;
        
        InsetsBuilderImpl builder;
        int deviceSdk = Build.VERSION.SDK_INT;
        // Builders are checked newest first: API 30 and above use the Api30 builder, 29 uses
        // Api29, and anything older falls back to Api20.
        if (deviceSdk >= 30) {
            builder = new InsetsBuilderApi30(startInsets);
        } else if (deviceSdk >= 29) {
            builder = new InsetsBuilderApi29(startInsets);
        } else {
            builder = new InsetsBuilderApi20(startInsets);
        }

        // Types outside the mask keep their start insets; the rest move toward the end insets.
        for (int bitType = 1; bitType <= 256; bitType <<= 1) {
            if ((typeMask & bitType) == 0) {
                builder.setInsets(bitType, startInsets.impl.getInsets(bitType));
                continue;
            }
            InsetValues start = startInsets.impl.getInsets(bitType);
            InsetValues end = endInsets.impl.getInsets(bitType);
            // Each side passes the start-minus-end difference scaled by the remaining fraction,
            // plus 0.5, then truncated. For example, start 100, end 40 and interpolated 0.25 give
            // 60 × 0.75 + 0.5 = 45.5, so 45. A negative difference such as -60 gives -44.5,
            // truncated toward zero to -44.
            int left = (int) ((((float) (start.left - end.left)) * (1.0f - interpolatedFraction)) + 0.5);
            int top = (int) ((((float) (start.top - end.top)) * (1.0f - interpolatedFraction)) + 0.5);
            int right = (int) ((((float) (start.right - end.right)) * (1.0f - interpolatedFraction)) + 0.5);
            int bottom = (int) ((((float) (start.bottom - end.bottom)) * (1.0f - interpolatedFraction)) + 0.5);
            builder.setInsets(bitType, InsetsCompat.insetInsets(start, left, top, right, bottom));
        }

        InsetsCompat interpolatedInsets = builder.build();
        Collections.singletonList(animation);
        InsetsAnimationDispatcher.dispatchOnProgress(view, interpolatedInsets);
    }
}
