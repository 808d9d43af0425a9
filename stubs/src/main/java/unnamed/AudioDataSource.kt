/*
 * Stand-in for the playback library's audio source interface: the app hands the player its audio
 * files by id (ComponentFactory's queueController(); the app's implementation is TaggedHolder
 * over the File table).
 */
package unnamed

interface AudioDataSource {
    suspend fun queryFilesByIds(ids: List<String>): List<Audio>
}
