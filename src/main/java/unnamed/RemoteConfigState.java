package unnamed;

/** The remote config's values as the screens read them, through its repository (ComponentFactory id 30). */
public final class RemoteConfigState {
    public final StringProvider repository;

    public RemoteConfigState(StringProvider repository) {
        this.repository = repository;
    }
}
