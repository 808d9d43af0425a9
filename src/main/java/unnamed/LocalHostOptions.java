package unnamed;

/** The navigation host's options local (HostOptions.DEFAULT unless provided). */
public abstract class LocalHostOptions {
    public static final CompositionLocalKey provider = new CompositionLocalKey(() -> HostOptions.DEFAULT);

    private LocalHostOptions() {
    }
}
