/*
 * Runs one of two subchannel tasks, chosen by kind. Kind 0 runs after the reconnect backoff: it
 * clears the pending task, moves the subchannel to CONNECTING and starts a new transport. Any
 * other kind handles termination: it removes the subchannel from the owning channel's active set
 * and from the registry keyed by its log id, then asks the channel whether it can terminate.
 */
package unnamed;

public final class ReconnectTask implements Runnable {
    public final int kind;
    public final Subchannel connection;

    public ReconnectTask(Subchannel connection, int kind) {
        this.kind = kind;
        this.connection = connection;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Clearing the field records that no backoff task is pending any more.
                connection.reconnectTask = null;
                connection.channelLogger.log(2, "CONNECTING after backoff");
                Subchannel.setState(connection, ChannelState.CONNECTING);
                Subchannel.startNewTransport(connection);
                return;
            default:
                connection.channelLogger.log(2, "Terminated");
                // The subchannel's callback owner must be a SubchannelOwner, or this cast throws.
                SubchannelOwner owner = (SubchannelOwner) connection.callback.owner;
                owner.channel.activeSubchannels.remove(connection);
                ChannelImpl channel = owner.channel;
                channel.channelRegistry.subchannelsById.remove(Long.valueOf(connection.getLogId().id));
                // This check runs only after both removals, so it sees the subchannel already
                // gone.
                ChannelImpl.maybeTerminate(channel);
                return;
        }
    }
}
