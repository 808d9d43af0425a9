package unnamed;

/** One destination on a NavigationController's back stack. */
public class BackStackEntry {
}
