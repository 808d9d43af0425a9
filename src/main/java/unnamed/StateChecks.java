package unnamed;

/** State preconditions. */
public final class StateChecks {
    /** The metadata of "nothing playing": no item, no key set. */
    public static final android.support.v4.media.MediaMetadataCompat emptyMetadata = new android.support.v4.media.MediaMetadataCompat.Builder().build();

    /** The playback state of "nothing playing" (the players' default). */
    public static final android.support.v4.media.session.PlaybackStateCompat a = PlayerDefaults.playbackState;

    private StateChecks() {
    }

    /** Throws IllegalStateException when the state does not hold. */
    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    /** Whether a playback state code means playing on: playing or buffering. */
    public static boolean isActive(int state) {
        return state == android.support.v4.media.session.PlaybackStateCompat.STATE_PLAYING || state == android.support.v4.media.session.PlaybackStateCompat.STATE_BUFFERING;
    }

    /** Closes the playing session: its playback is stopped. */
    public static void close(android.support.v4.media.session.MediaControllerCompat session) {
        session.getTransportControls().stop();
    }
}
