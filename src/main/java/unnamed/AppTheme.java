package unnamed;

/** The theme the profile shows and sets: the stored theme setting (ConfigSetter's SYSTEM, LIGHT, DARK). */
public interface AppTheme {
}
