package unnamed;

/**
 * The program's object graph, built once by the application: its modules, and a provider for each
 * binding (ComponentFactory creates the instance of each id; scoped ones are kept).
 */
public final class AppComponent implements AppEntryPoint {
    public final ContextModule contextModule;
    /** The component that activities' retained components are built on: this one. */
    public final AppComponent component = this;

    public AppComponent(ContextModule contextModule) {
        this.contextModule = contextModule;
    }
}
