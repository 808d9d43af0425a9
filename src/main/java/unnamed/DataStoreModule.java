package unnamed;

/** The application's module of bindings (the preferences store, the process scope). */
public class DataStoreModule {
}
