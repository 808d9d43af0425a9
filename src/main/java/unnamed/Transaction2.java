package unnamed;

import android.os.Bundle;

/** A back-stack entry of the navigation controller (see BackStackEntry). */
public final class Transaction2 extends NavigationEntry implements NavEntry {
    public Transaction2(Destination destination, Bundle arguments) {
        super(destination, arguments);
    }
}
