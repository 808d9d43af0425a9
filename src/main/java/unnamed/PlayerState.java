package unnamed;

/** A player's content and whether it is active, as its listeners are told (ObserverDispatcher). */
public final class PlayerState {
    public PlayerContent content;
    public boolean active;
}

/** Told of the player's index and of its being active there. */
interface PlayerStateListener {
    void onIndexChanged(int index);

    void onIndexActiveChanged(int index, boolean active);
}

/** What a player holds. */
final class PlayerContent {
}
