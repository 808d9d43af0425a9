package unnamed;

import android.transition.Transition;
import android.transition.TransitionSet;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/** The fragment transitions' target swap (TransitionSetListener). */
public final class TransitionHelper {
    /** In the transition, or in each transition of a set, the old target views give way to the new ones. */
    public static void setTransitionViews(Transition transition, ArrayList oldTargets, ArrayList newTargets) {
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            for (int i = 0; i < set.getTransitionCount(); i++) {
                setTransitionViews(set.getTransitionAt(i), oldTargets, newTargets);
            }
            return;
        }
        List<View> targets = transition.getTargets();
        if (targets == null || targets.size() != oldTargets.size() || !targets.containsAll(oldTargets)) {
            return;
        }
        for (int i = 0; newTargets != null && i < newTargets.size(); i++) {
            transition.addTarget((View) newTargets.get(i));
        }
        for (int i = oldTargets.size() - 1; i >= 0; i--) {
            transition.removeTarget((View) oldTargets.get(i));
        }
    }
}
