package unnamed;

/** An entry of a navigation bar: the route it opens. */
public final class NavigationItem {
    public final String route;

    public NavigationItem(String route) {
        this.route = route;
    }
}
