package unnamed;

/** Registered on a created view model: clearing the view model tells its retained lifecycle. */
public final class ClosableHandle implements AutoCloseable {
    public final CallbackState callbackState;

    public ClosableHandle(CallbackState callbackState) {
        this.callbackState = callbackState;
    }

    @Override
    public void close() {
        callbackState.dispatchOnCleared();
    }
}
