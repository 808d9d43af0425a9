package unnamed;

/** The stored theme setting: follow the system, or always light, or always dark. */
public enum ConfigSetter implements ThemeConfig, Theme, AppTheme {
    SYSTEM,
    LIGHT,
    DARK
}
