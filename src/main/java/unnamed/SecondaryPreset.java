package unnamed;

/**
 * The second preset singleton; PresetSpecs builds SECONDARY_SPEC from it. It has no members.
 */
public final class SecondaryPreset {
    public static final SecondaryPreset INSTANCE = new SecondaryPreset();

    private SecondaryPreset() {
    }
}
