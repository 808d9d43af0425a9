package unnamed;

import android.view.View;
import android.view.animation.PathInterpolator;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

// The insets-animation types InsetsAnimationListener uses (androidx.core's private Impl21 side),
// over core's public WindowInsetsAnimationCompat, WindowInsetsCompat and its Builder.

/** A running insets animation; its impl is core's animation (fraction, interpolated fraction). */
final class InsetsAnimationCompat {
    final WindowInsetsAnimationCompat impl;

    InsetsAnimationCompat(WindowInsetsAnimationCompat impl) {
        this.impl = impl;
    }
}

/** Window insets; its impl gives the insets of a type. */
final class InsetsCompat {
    final InsetsCompatImpl impl;

    InsetsCompat(WindowInsetsCompat insets) {
        this.impl = new InsetsCompatImpl(insets);
    }

    /** The insets less the given amounts on each side, none below 0. */
    static InsetValues insetInsets(InsetValues insets, int left, int top, int right, int bottom) {
        return new InsetValues(Math.max(0, insets.left - left), Math.max(0, insets.top - top), Math.max(0, insets.right - right), Math.max(0, insets.bottom - bottom));
    }
}

final class InsetsCompatImpl {
    final WindowInsetsCompat insets;

    InsetsCompatImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    InsetValues getInsets(int typeMask) {
        Insets value = insets.getInsets(typeMask);
        return new InsetValues(value.left, value.top, value.right, value.bottom);
    }
}

/** Builds window insets from others, type by type (core's Builder picks its own form for the API level). */
abstract class InsetsBuilderImpl {
    final WindowInsetsCompat.Builder builder;

    InsetsBuilderImpl(InsetsCompat insets) {
        this.builder = new WindowInsetsCompat.Builder(insets.impl.insets);
    }

    void setInsets(int typeMask, InsetValues insets) {
        builder.setInsets(typeMask, Insets.of(insets.left, insets.top, insets.right, insets.bottom));
    }

    InsetsCompat build() {
        return new InsetsCompat(builder.build());
    }
}

final class InsetsBuilderApi20 extends InsetsBuilderImpl {
    InsetsBuilderApi20(InsetsCompat insets) {
        super(insets);
    }
}

final class InsetsBuilderApi29 extends InsetsBuilderImpl {
    InsetsBuilderApi29(InsetsCompat insets) {
        super(insets);
    }
}

final class InsetsBuilderApi30 extends InsetsBuilderImpl {
    InsetsBuilderApi30(InsetsCompat insets) {
        super(insets);
    }
}

/**
 * Stand-in for core's progress dispatch: core hands each frame's insets to the animation callbacks
 * that views keep under its private tag, which this build can't reach, so nothing is told.
 */
final class InsetsAnimationDispatcher {
    static final PathInterpolator interpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);

    static void dispatchOnProgress(View view, InsetsCompat insets) {
    }
}
