package unnamed

import com.kafka.data.entities.File

/** An audio file as the player's library keeps it: its file, item and where it plays from. */
data class DownloadRecord(
    val id: String,
    val title: String,
    val artist: String?,
    val album: String?,
    val albumId: String,
    val duration: String?,
    val playbackUrl: String?,
    val localUri: String?,
    val coverImage: String?,
) {
    companion object {
        @JvmStatic
        fun empty(): DownloadRecord = DownloadRecord("", "", null, null, "", null, null, null, null)
    }
}

fun File.toDownloadRecord(): DownloadRecord =
    DownloadRecord(fileId, title, creator, itemTitle, itemId, time, playbackUrl, localUri, coverImage)
