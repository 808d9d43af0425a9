/*
 * When the animation ends, the owner's progress is snapped to 1.0 and then the shared finish
 * routine runs with the owner and the stored view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final SheetAnimator owner;
    public final View view;

    public AnimatorEndListener(SheetAnimator sheetAnimator, View view) {
        this.owner = sheetAnimator;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        SheetAnimator sheetAnimator = this.owner;
        // Progress is set to its end value first, so the finish call runs with the animation
        // already at 1.0.
        sheetAnimator.progress.snapTo(1.0f);
        SheetAnimationUtils.finishAnimation(sheetAnimator, this.view);
    }
}
