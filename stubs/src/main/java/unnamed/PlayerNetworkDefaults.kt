/*
 * Stand-in for the playback library's network settings of the player's HTTP client
 * (ComponentFactory id 16): a disk cache size in bytes and timeouts in milliseconds.
 */
package unnamed

object PlayerNetworkDefaults {
    const val cacheSize: Long = 100L * 1024 * 1024
    const val readWriteTimeout: Long = 60_000L
    const val connectTimeout: Long = 30_000L
}
