package unnamed;

/**
 * A spec built around one preset (PresetSpecs builds one for each). No file reads anything of it.
 */
public final class PresetSpec {
    private final Object preset;

    public PresetSpec(Object preset) {
        this.preset = preset;
    }
}
