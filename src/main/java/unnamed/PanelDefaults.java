/*
 * Shared defaults: two panel presets and a set of composable slots that draw nothing and return
 * Unit.
 */
package unnamed;

public abstract class PanelDefaults {
    public static final PanelPreset DefaultA;
    public static final PanelPreset DefaultB;
    /** The scaffold's empty slots: top bar, snackbar, button, bottom bar. */
    public static final kotlin.jvm.functions.Function2 startIndicator = (composer, changed) -> kotlin.Unit.INSTANCE;
    /**
     * labelContent and endIndicator1 are the very same object as startIndicator.
     */
    public static final kotlin.jvm.functions.Function2 labelContent = startIndicator;
    public static final kotlin.jvm.functions.Function2 endIndicator1 = startIndicator;
    public static final ComposableContent3 endIndicator2 = new ComposableContent3(startIndicator, false, 0);

    static {
        // The presets are assigned in the static block, after the slot fields above are
        // initialized.
        PanelPreset primary = PanelPreset.PRIMARY;
        DefaultA = primary;
        DefaultB = PanelPreset.SECONDARY;
    }
}
