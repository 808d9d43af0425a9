package unnamed;

/**
 * Which offloaded playback features the device supports, as built by OffloadAttributesBuilder.
 */
public final class OffloadAttributes {
    public final boolean primaryFormatSupported;
    public final boolean secondaryFormatSupported;
    public final boolean secondaryFlagSupported;

    public OffloadAttributes(OffloadAttributesBuilder builder) {
        this.primaryFormatSupported = builder.primaryFormatSupported;
        this.secondaryFormatSupported = builder.secondaryFormatSupported;
        this.secondaryFlagSupported = builder.secondaryFlagSupported;
    }
}
