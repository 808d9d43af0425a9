package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind 1: the route pattern of the back-stack entry the state holds (null while there is none). */
public final class RouteLambda implements Function0 {
    public final ValueState entryState;
    public final int kind;

    public RouteLambda(ValueState entryState, int kind) {
        this.entryState = entryState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        BackStackEntry entry = (BackStackEntry) entryState.getValue();
        return entry == null ? null : entry.route;
    }
}
