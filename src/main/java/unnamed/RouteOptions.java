package unnamed;

/**
 * The profile dialog's window properties as the route gives them: a flag and the mask of those left
 * at their defaults (dialog windows are not laid out here, so they only travel with the route).
 */
public final class RouteOptions {
    public final boolean flag;
    public final int defaults;

    public RouteOptions(boolean flag, int defaults) {
        this.flag = flag;
        this.defaults = defaults;
    }
}
