/*
 * Delivers one index event to the PlayerStateListener passed to invoke. Mode 0 reports an index
 * change. Any other mode reports the index together with the owner's active flag, read at the
 * moment of delivery.
 */
package unnamed;

public final class ObserverDispatcher implements ValueConsumer {
    /**
     * 0 selects onIndexChanged, and every other value selects onIndexActiveChanged.
     */
    public final int mode;
    public final PlayerState owner;
    public final int index;

    public ObserverDispatcher(PlayerState owner, int index, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void invoke(Object obj) {
        switch (mode) {
            case 0:
                final PlayerStateListener listener = (PlayerStateListener) obj;
                PlayerContent content = this.owner.content;
                final int position = this.index;
                listener.onIndexChanged(position);
                return;
            default:
                final PlayerStateListener listener2 = (PlayerStateListener) obj;
                boolean active = this.owner.active;
                final int position2 = this.index;
                listener2.onIndexActiveChanged(position2, active);
                return;
        }
    }
}
