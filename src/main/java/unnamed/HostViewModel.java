/*
 * Holds the two holders an activity gets back through its view model store; HostActivity builds
 * its view model factory from componentHolder's component.
 */
package unnamed;

/** Keeps an activity's retained component across configuration changes. */
public final class HostViewModel extends BaseViewModel {
    public final ComponentHolder componentHolder;
    public final ExtrasHolder savedStateHolder;

    public HostViewModel(ComponentHolder componentHolder, ExtrasHolder savedStateHolder) {
        this.componentHolder = componentHolder;
        this.savedStateHolder = savedStateHolder;
    }
}
