package unnamed;

/** The user's preferences as the login's view model holds them: the app's preferences store. */
public interface UserPreferences {
}
