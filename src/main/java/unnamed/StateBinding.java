/*
 * A one-argument function whose behaviour depends on kind. Kind 0 takes a StateValue, stores it in
 * the owner's state when an owner exists, and then passes it to the callback when one exists. Any
 * other kind takes a disposable scope, registers the callback in the owner's listeners, and
 * returns a DisposableAction built from the same owner and callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StateBinding extends Lambda implements Function1 {
    public final int kind;
    public final Owner state;
    public final Function1 callback;

    public StateBinding(Owner state, Function1 callback, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                StateValue stateValue = (StateValue) p1;
                Owner holder = this.state;
                if (holder != null) {
                    holder.state.setValue(stateValue);
                }

                Function1 callback = this.callback;
                if (callback != null) {
                    callback.invoke(stateValue);
                }

                return Unit.INSTANCE;
            default:
                DisposableScope scope = (DisposableScope) p1;
                // Unlike case 0, this branch does not check for a null owner, so a null state
                // throws here. The scope argument is not used.
                Owner holder1 = this.state;
                holder1.listeners.add(this.callback);
                return new DisposableAction(8, holder1, this.callback);
        }
    }
}
