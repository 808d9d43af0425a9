// Stand-in: appcompat's ActionBarOverlayLayout under the minified members DeferredLayoutAction
// reads: the action bar's container view `c`, its running hide/show animator `v` and that
// animator's listener `w`; `c()` halts the running animation before another starts. The app draws
// no action bar (its screens are composed).
package androidx.appcompat.widget;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class ActionBarOverlayLayout {
    public View c;
    public ViewPropertyAnimator v;
    public Animator.AnimatorListener w;

    public void c() {
        if (v != null) {
            v.cancel();
        }
    }
}
