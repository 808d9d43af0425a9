// Stand-in: the fragment library's Fragment, the same fragment as the minified `k` under its own
// name (FragmentPagerAdapterItem's violation is made with one). The app shows no fragments, so a
// postponed enter transition has no view to run on: starting it only ends the postponement.
package androidx.fragment.app;

public class Fragment extends k {
    public boolean enterTransitionPostponed;

    public void startPostponedEnterTransition() {
        callStartTransitionListener(true);
    }

    public void callStartTransitionListener(boolean calledDirectly) {
        enterTransitionPostponed = false;
    }
}
