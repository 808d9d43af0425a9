package unnamed;

/**
 * The scope a navigation transition is chosen in: the entry shown before (getInitialState()) and after (getTargetState()), each
 * an TransitionEntry, and the layout direction that the start/end slide directions depend on. Slide directions:
 * 0 left, 1 right, 2 up, 3 down, 4 start, 5 end.
 */
public final class NavTransitionScope {
    public final Object initialState;
    public final Object targetState;
    public final boolean rtl;

    public NavTransitionScope(Object initialState, Object targetState, boolean rtl) {
        this.initialState = initialState;
        this.targetState = targetState;
        this.rtl = rtl;
    }

    public Object getInitialState() {
        return initialState;
    }

    public Object getTargetState() {
        return targetState;
    }

    /** Whether towards slides to the left. */
    public boolean f(int towards) {
        return towards == 0 || (towards == 4 && !rtl) || (towards == 5 && rtl);
    }

    /** Whether towards slides to the right. */
    public boolean g(int towards) {
        return towards == 1 || (towards == 4 && rtl) || (towards == 5 && !rtl);
    }
}
