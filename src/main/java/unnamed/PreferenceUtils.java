package unnamed;

/** The preferences as the app's content reads them. */
public abstract class PreferenceUtils {
    private PreferenceUtils() {
    }

    /** The stored true-contrast setting (false while none is stored), as state of the composition. */
    public static boolean collectBoolean(PreferencesDataStore store, Composer composer) {
        return (Boolean) DelayKt.collectAsState(store.observe(PreferencesDataStore.TRUE_CONTRAST, false), false, composer, 0).getValue();
    }
}
