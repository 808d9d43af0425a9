package unnamed;

import java.util.ArrayList;

/** The navigation controller: its back stack of entries, oldest first. */
public class NavigationController {
    public final ArrayList<BackStackEntry> backStack = new ArrayList<>();
}
