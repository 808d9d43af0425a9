/*
 * Holds mutable flags that build checks before an OffloadAttributes is made from them.
 */
package unnamed;

public final class OffloadAttributesBuilder {
    public boolean primaryFormatSupported;
    public boolean secondaryFormatSupported;
    public boolean secondaryFlagSupported;

    public final OffloadAttributes build() {
        // If either secondary flag is set while primaryFormatSupported is false, build throws. All
        // false, or primary true with any secondaries, builds normally.
        if ((!this.primaryFormatSupported) && (this.secondaryFormatSupported || this.secondaryFlagSupported)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        }
        return new OffloadAttributes(this);
    }
}
