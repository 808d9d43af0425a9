package unnamed;

/** What the navigation host shows: whether the bottom bar's tabs take clicks. */
public final class HostOptions {
    public static final HostOptions DEFAULT = new HostOptions(true);

    public final boolean navigationEnabled;

    public HostOptions(boolean navigationEnabled) {
        this.navigationEnabled = navigationEnabled;
    }
}
