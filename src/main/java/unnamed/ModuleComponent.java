package unnamed;

/** Builds view-model components: the application's component and the activity's retained one. */
public final class ModuleComponent {
    public final AppComponent appComponent;
    public final ComponentHolder componentHolder;

    public ModuleComponent(AppComponent appComponent, ComponentHolder componentHolder) {
        this.appComponent = appComponent;
        this.componentHolder = componentHolder;
    }
}
