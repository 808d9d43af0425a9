package unnamed;

import android.os.Bundle;

/** A back-stack entry of the navigation controller (see BackStackEntry). */
public final class NavBackStackEntry extends NavigationEntry implements NavEntry {
    public NavBackStackEntry(Destination destination, Bundle arguments) {
        super(destination, arguments);
    }
}
