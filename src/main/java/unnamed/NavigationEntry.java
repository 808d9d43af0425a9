package unnamed;

import android.os.Bundle;

/** A back-stack entry, as the online reader's content names it (see BackStackEntry). */
public abstract class NavigationEntry extends BackStackEntry {
    protected NavigationEntry(Destination destination, Bundle arguments) {
        super(destination, arguments);
    }
}
