/*
 * Holds the three inputs a view-model component is made from and creates one ProviderHolder per
 * view model, each given this builder and its own index from 0 to 23. The holders are field
 * initializers, so they run before the constructor body assigns appComponent, componentHolder and
 * savedStateHandle. A holder that read those fields while being constructed would see null.
 */
package unnamed;

/**
 * The component of one view model: the application's component, the activity's retained one, the
 * view model's saved-state handle, and a provider of each of the app's view models (ProviderHolder
 * creates it from these).
 */
public final class ComponentBuilder implements EntryPointFactory {
    /**
     * Shared with every holder through the builder reference that each holder is given, rather
     * than passed to each holder separately.
     */
    public final AppComponent appComponent;
    public final ComponentHolder componentHolder;
    public final ScopeHolder savedStateHandle;

    /**
     * The second argument selects which view model the holder provides; the indices run
     * consecutively from 0, so each number belongs to exactly one field.
     */
    public final ProviderHolder emailViewModel = new ProviderHolder(this, 0);
    public final ProviderHolder yKViewModel = new ProviderHolder(this, 1);
    public final ProviderHolder cLViewModel = new ProviderHolder(this, 2);
    public final ProviderHolder uRViewModel = new ProviderHolder(this, 3);
    public final ProviderHolder rRViewModel = new ProviderHolder(this, 4);
    public final ProviderHolder itemDetailViewModel = new ProviderHolder(this, 5);
    public final ProviderHolder c40ViewModel = new ProviderHolder(this, 6);
    public final ProviderHolder itemDetailViewModel2 = new ProviderHolder(this, 7);
    public final ProviderHolder xp0ViewModel = new ProviderHolder(this, 8);
    public final ProviderHolder wB0ViewModel = new ProviderHolder(this, 9);
    public final ProviderHolder xF0ViewModel = new ProviderHolder(this, 10);
    public final ProviderHolder errorSinkViewModel = new ProviderHolder(this, 11);
    public final ProviderHolder aN0ViewModel = new ProviderHolder(this, 12);
    public final ProviderHolder rN0ViewModel = new ProviderHolder(this, 13);
    public final ProviderHolder wN0ViewModel = new ProviderHolder(this, 14);
    public final ProviderHolder flowCollectorViewModel = new ProviderHolder(this, 15);
    public final ProviderHolder fileDetailViewModel = new ProviderHolder(this, 16);
    public final ProviderHolder navigatorViewModel = new ProviderHolder(this, 17);
    public final ProviderHolder uW0ViewModel = new ProviderHolder(this, 18);
    public final ProviderHolder dW0ViewModel = new ProviderHolder(this, 19);
    public final ProviderHolder p21ViewModel = new ProviderHolder(this, 20);
    public final ProviderHolder a81ViewModel = new ProviderHolder(this, 21);
    public final ProviderHolder n91ViewModel = new ProviderHolder(this, 22);
    public final ProviderHolder be1ViewModel = new ProviderHolder(this, 23);

    /**
     * Assigns the fields after all 24 holders already exist; each holder was given only this
     * builder.
     */
    public ComponentBuilder(AppComponent appComponent, ComponentHolder componentHolder, ScopeHolder savedStateHandle) {
        this.appComponent = appComponent;
        this.componentHolder = componentHolder;
        this.savedStateHandle = savedStateHandle;
    }
}
