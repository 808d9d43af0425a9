/*
 * Carries one AddTrackEvent as an Event and adds no behavior.
 */
package unnamed;

public final class ProviderWrapper implements Event {
    public final AddTrackEvent provider;

    public ProviderWrapper(AddTrackEvent addTrackEvent) {
        this.provider = addTrackEvent;
    }
}
