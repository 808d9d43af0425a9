/*
 * Applies a fixed enabled flag to a request state's result.
 */
package unnamed;

public final class ApplySetting implements StateApplier {
    public final boolean enabled;

    public ApplySetting(boolean enabled) {
	this.enabled = enabled;
    }

    @Override
    public final void apply(RequestState desc) {
	desc.result.setEnabled(this.enabled);
    }
}
