package unnamed;

/** The theme setting as the theme local holds it (ConfigSetter's values). */
public interface ThemeConfig {
}
