package unnamed;

/** The theme setting as the bottom-sheet host takes it (ConfigSetter's values). */
public interface Theme {
}
