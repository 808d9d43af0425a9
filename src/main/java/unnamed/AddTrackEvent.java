package unnamed;

/**
 * A press has started at a position (a packed offset, x in the high 32 bits).
 */
public final class AddTrackEvent implements Event {
    public final long pressPosition;

    public AddTrackEvent(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
