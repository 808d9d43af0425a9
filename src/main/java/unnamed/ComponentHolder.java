package unnamed;

/** The component an activity keeps across configuration changes, built on the application's. */
public final class ComponentHolder {
    public final AppComponent component;

    public ComponentHolder(AppComponent component) {
        this.component = component;
    }
}
