package unnamed;

/**
 * Constants of the selection layout: marker is the slot that has not been set.
 */
public final class TrackDefaults {
    public static final int marker = -1;

    private TrackDefaults() {
    }
}
