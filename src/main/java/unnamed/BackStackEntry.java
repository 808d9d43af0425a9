package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.UUID;

/**
 * One destination on a NavigationController's back stack with the arguments it was opened with.
 * Its readers name it NavBackStackEntry, NavEntry or NavigationEntry too (the entry is a NavBackStackEntry).
 */
public class BackStackEntry implements ViewModelStoreOwner, HasDefaultExtras {
    public final Destination destination;
    /** The destination again, under the name some readers use. */
    public final NavItem item;
    /** The destination's route pattern. */
    public final String route;
    public final Bundle arguments;
    /** Distinct for each entry: the key its content is kept under. */
    public final String id = UUID.randomUUID().toString();
    /** The view models of the entry's screen, cleared when it leaves the back stack. */
    private final ViewModelStore viewModelStore = new ViewModelStore();
    /** The host's lifecycle state, and the entry's own, which follows it (updateState). */
    public Lifecycle.State hostLifecycleState = Lifecycle.State.INITIALIZED;
    public Lifecycle.State lifecycleState = Lifecycle.State.INITIALIZED;

    protected BackStackEntry(Destination destination, Bundle arguments) {
        this.destination = destination;
        this.item = destination;
        this.route = destination.route;
        this.arguments = arguments;
    }

    public void updateState() {
        lifecycleState = hostLifecycleState;
    }

    public Bundle arguments() {
        return arguments;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /** The entry's arguments, which its view models' saved-state handles start from. */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        MutableCreationExtras extras = new MutableCreationExtras();
        if (arguments != null) {
            extras.map.put(CreationKeys.DEFAULT_ARGS_KEY, arguments);
        }
        return extras;
    }
}
