package unnamed;

/**
 * The composition locals of the composed UI that the host provides: the density (a DensityScope)
 * and the layout direction. The code reads each under several names; each name holds the same
 * local. A local read where none is provided fails.
 */
public final class CompositionLocals {
    public static final StaticCompositionLocal LocalDensity = new StaticCompositionLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalDensity not present");
    });
    public static final StaticCompositionLocal DENSITY = LocalDensity;
    public static final StaticCompositionLocal density = LocalDensity;
    public static final StaticCompositionLocal LOCAL_DENSITY = LocalDensity;

    public static final StaticCompositionLocal LocalLayoutDirection = new StaticCompositionLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalLayoutDirection not present");
    });
    public static final StaticCompositionLocal layoutDirection = LocalLayoutDirection;
    public static final StaticCompositionLocal LOCAL_LAYOUT_DIRECTION = LocalLayoutDirection;

    /** The text toolbar, clipboard and haptics of the selection container, and the selection handler it provides. */
    public static final StaticCompositionLocal toolbar = new StaticCompositionLocal(() -> new ToolbarHandle());
    public static final StaticCompositionLocal clipboard = new StaticCompositionLocal(() -> new ClipboardHandle());
    public static final StaticCompositionLocal haptics = new StaticCompositionLocal(() -> new HapticsHandle());
    public static final StaticCompositionLocal selection = new StaticCompositionLocal(() -> null);

    private CompositionLocals() {
    }
}
