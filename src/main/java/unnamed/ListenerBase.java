package unnamed;

/** The marker type of the player's listeners (PlayerListener). */
public interface ListenerBase {
}
