package unnamed;

/** Static helpers over jobs and channels. */
public final class JobUtils {
    private JobUtils() {
    }

    /** Cancels the channel (closing it with a CancellationException); false if it was closed already. */
    public static boolean cancelChannel(ByteChannel channel) {
        return channel.cancel(null);
    }
}
