/*
 * Acts on a fragment according to kind: kind 0 starts its postponed enter transition, and any
 * other kind calls its start-transition listener with false.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class TransitionRunnable implements Runnable {
    public final int kind;
    public final Fragment fragment;

    public TransitionRunnable(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                fragment.startPostponedEnterTransition();
                return;
            default:
                fragment.callStartTransitionListener(false);
                return;
        }
    }
}
