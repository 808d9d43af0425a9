package unnamed;

/** The navigator of dialog destinations (the profile): shown over the screen below them. */
public final class ProfileService extends ComposableNavigator {
    public ProfileService() {
        super(true);
    }
}
