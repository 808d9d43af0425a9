/*
 * Tracks an active flag and offers optional do-nothing hooks for activation and deactivation on a
 * DownloadService.
 */
package unnamed;

public interface PlayerCallback {
    boolean isActive();

    default void onPlayerActive(DownloadService downloadService) {
    }

    default void onPlayerDeactive(DownloadService downloadService) {
    }

    void setActive(boolean z);
}
