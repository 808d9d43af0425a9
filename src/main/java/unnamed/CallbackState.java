package unnamed;

/** The retained lifecycle of one view model's component: cleared once, with its view model. */
public final class CallbackState {
    public volatile boolean cleared;

    public void dispatchOnCleared() {
        cleared = true;
    }
}
