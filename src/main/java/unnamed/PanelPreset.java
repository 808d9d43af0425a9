package unnamed;

/**
 * The two panel presets.
 */
public enum PanelPreset {
    PRIMARY,
    SECONDARY
}
