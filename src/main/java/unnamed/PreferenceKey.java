package unnamed;

/** The name of one value of the preferences data store (its type is the type of what is stored). */
public final class PreferenceKey {
    public final String name;

    public PreferenceKey(String name) {
        this.name = name;
    }
}
