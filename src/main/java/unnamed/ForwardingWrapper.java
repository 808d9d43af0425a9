/*
 * Event that carries a single AddTrackEvent in a final field.
 */
package unnamed;

public final class ForwardingWrapper implements Event {
    public final AddTrackEvent value;

    public ForwardingWrapper(AddTrackEvent value) {
        this.value = value;
    }
}
