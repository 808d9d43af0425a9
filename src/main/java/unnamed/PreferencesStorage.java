package unnamed;

/** The module that makes the app's preferences store (the owner of the store's file producer). */
public interface PreferencesStorage {
}
