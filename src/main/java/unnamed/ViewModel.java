package unnamed;

/**
 * A screen's state holder, kept by a ViewModelStore while its owner lives: it holds the closeables
 * registered on it (its coroutine scope among them), which clear() closes when the store is
 * cleared. ViewModelBase and BaseViewModel are this class under the names other files use.
 */
public abstract class ViewModel {
    public final ClosableRegistry registry = new ClosableRegistry();

    /** Called once when the view model is cleared, after its closeables are closed. */
    protected void onCleared() {
    }

    public final void clear() {
        registry.closeAll();
        onCleared();
    }
}
