/*
 * Stand-in for the playback library's audio source interface: the app hands the player its audio
 * files (ComponentFactory's queueController(); the app's implementation is TaggedHolder over the
 * File table). The names are the ones the code calls: queryFilesByIds (MediaQueueController),
 * findAudio and findAlbumItems (Dispatcher2's media lookup).
 */
package unnamed

interface AudioDataSource {
    suspend fun queryFilesByIds(ids: List<String>): List<Audio>

    suspend fun findAudio(id: String): Audio?

    /** The playable audio files of an item, in its order. */
    suspend fun findAlbumItems(albumId: String): List<Audio>
}
