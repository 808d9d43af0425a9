package unnamed;

/**
 * The first preset singleton; PresetSpecs builds PRIMARY_SPEC from it. It has no members.
 */
public final class PrimaryPreset {
    public static final PrimaryPreset INSTANCE = new PrimaryPreset();

    private PrimaryPreset() {
    }
}
