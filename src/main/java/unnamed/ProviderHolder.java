package unnamed;

/**
 * Creates one of the app's view models, chosen by id (the order of ComponentBuilder's fields), from
 * its component's graph. An id whose view model is not written throws AssertionError.
 */
public final class ProviderHolder implements InstanceProvider {
    public final ComponentBuilder component;
    public final int id;

    public ProviderHolder(ComponentBuilder component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            default:
                throw new AssertionError(id);
        }
    }
}
