package unnamed;

/**
 * Two callbacks in one class, chosen by kind. Kind 0 stores a value and forwards it. Any other
 * kind registers the callback and returns a disposable action.
 */
public final class StateBinding extends LambdaBase implements Callback1 {
    public final int kind;
    public final StateHolder state;
    public final Callback1 callback;

    public StateBinding(StateHolder state, Callback1 callback, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                // Holder and callback are each optional here; a null one is skipped. Both steps
                // still run, so storing comes before forwarding.
                StateValue stateValue = (StateValue) p1;
                StateHolder holder = this.state;
                if (holder != null) {
                    holder.state.setValue(stateValue);
                }

                Callback1 callback = this.callback;
                if (callback != null) {
                    callback.invoke(stateValue);
                }

                return UnitValue.INSTANCE;
            default:
                DisposableScope scope = (DisposableScope) p1;
                // Unlike kind 0, this branch requires a non-null state.
                StateHolder holder1 = this.state;
                holder1.consumers.add(this.callback);
                return new DisposableAction(8, holder1, this.callback);
        }
    }
}
