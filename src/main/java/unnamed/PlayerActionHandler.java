package unnamed;

import kotlin.jvm.functions.Function0;

/** What the now-playing bar's title and artist do: open the player, open the creator. */
public final class PlayerActionHandler {
    public final Function0 openPlayer;
    public final Function0 openCreator;

    public PlayerActionHandler(Function0 openPlayer, Function0 openCreator) {
        this.openPlayer = openPlayer;
        this.openCreator = openCreator;
    }
}
