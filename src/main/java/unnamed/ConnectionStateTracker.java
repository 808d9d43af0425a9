package unnamed;

/**
 * Tracks a target's current state, starting IDLE, and a flag that a() keeps in step with that
 * state.
 */
public final class ConnectionStateTracker {
    public boolean d;
    public final yo a;
    public ChannelState b;
    public final xL0 c;

    public ConnectionStateTracker(yo target, xL0 listener) {
        ChannelState initial = ChannelState.IDLE;
        // Starts clear, as a() leaves it for IDLE.
        d = false;
        this.a = target;
        b = initial;
        this.c = listener;
    }

    // READY and TRANSIENT_FAILURE set the flag, IDLE clears it, other states leave it as it is
    public static void a(ConnectionStateTracker data, ChannelState state) {
        data.b = state;
        if (state != ChannelState.READY && state != ChannelState.TRANSIENT_FAILURE) {
            if (state == ChannelState.IDLE) {
                data.d = false;
            }
        } else {
            data.d = true;
        }
    }
}
