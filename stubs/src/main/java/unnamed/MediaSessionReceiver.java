/*
 * Stand-in for the playback library's receiver of the media session's option blocks (the `<this>`
 * of ConfigBlockAction kinds 9 and 10); the app calls none of its members.
 */
package unnamed;

public interface MediaSessionReceiver {
}
