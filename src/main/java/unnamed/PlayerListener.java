/*
 * A listener contract with a settable callback; it reports not live and not muted by default.
 */
package unnamed;

public interface PlayerListener extends ListenerBase {
    void setListener(PlayerCallback callback);

    default boolean isLive() {
        return false;
    }

    default boolean isMuted() {
        return false;
    }
}
