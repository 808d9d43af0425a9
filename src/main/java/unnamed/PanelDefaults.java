package unnamed;

/**
 * DefaultA is PRIMARY and DefaultB is SECONDARY, both fixed at class load.
 */
public abstract class PanelDefaults {
    public static final PanelPreset DefaultA;
    public static final PanelPreset DefaultB;

    static {
        PanelPreset primary = PanelPreset.PRIMARY;
        DefaultA = primary;
        DefaultB = PanelPreset.SECONDARY;
    }
}
