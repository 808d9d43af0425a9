package unnamed;

/** The download manager's configuration the graph last built, published under configLock. */
public final class AppModule {
    public static final Object configLock = new Object();
    public static Object defaultConfiguration;

    private AppModule() {
    }
}
