package unnamed;

/** The remote flags as their readers see them. */
public interface ConfigStore {
    boolean getBoolean(String key);

    /** The value of key as text. */
    String get(String key);
}
