/*
 * Transition listener. When a transition starts, it passes each captured transition that is not
 * null, with its captured view list and null, to TransitionHelper.setTransitionViews; the plain
 * transition goes first, then the transition set. When a transition ends, the listener removes
 * itself from it. Cancel, pause and resume do nothing.
 */
package unnamed;

import android.transition.Transition;
import android.transition.TransitionSet;

import java.util.ArrayList;

public final class TransitionSetListener implements Transition.TransitionListener
{
    public final ArrayList setViews;
    public final Transition transition;
    public final TransitionSet transitionSet;
    public final ArrayList transitioningViews;
    public final TransitionHelper owner;
    
    @Override
    public final void onTransitionCancel(final Transition transition) {
    }
    
    @Override
    public final void onTransitionEnd(final Transition transition) {
        // Unregisters from the transition passed in, so that transition sends it no further
        // callbacks.
        transition.removeListener(this);
    }
    
    @Override
    public final void onTransitionPause(final Transition transition) {
    }
    
    @Override
    public final void onTransitionResume(final Transition transition) {
    }
    
    @Override
    public final void onTransitionStart(final Transition transition) {
        final TransitionHelper owner = this.owner;
        final Transition transition2 = this.transition;
        if (transition2 != null) {
            final ArrayList transitioningViews = this.transitioningViews;
            // owner.getClass() throws NullPointerException if the owner is null;
            // setTransitionViews itself is called statically.
            owner.getClass();
            TransitionHelper.setTransitionViews(transition2, transitioningViews, null);
        }
        // The two transitions are checked separately, so one may be null while the other is still
        // updated.
        final TransitionSet transitionSet = this.transitionSet;
        if (transitionSet != null) {
            final ArrayList setViews = this.setViews;
            owner.getClass();
            TransitionHelper.setTransitionViews(transitionSet, setViews, null);
        }
    }
    
    public TransitionSetListener(final TransitionHelper owner, final Transition transition, final ArrayList transitioningViews, final TransitionSet transitionSet, final ArrayList setViews) {
        this.owner = owner;
        this.transition = transition;
        this.transitioningViews = transitioningViews;
        this.transitionSet = transitionSet;
        this.setViews = setViews;
    }
}
