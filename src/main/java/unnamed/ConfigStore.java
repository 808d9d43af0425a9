package unnamed;

/** The remote flags as their readers see them. */
public interface ConfigStore {
    boolean getBoolean(String key);
}
