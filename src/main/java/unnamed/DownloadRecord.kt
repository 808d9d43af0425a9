package unnamed

import com.kafka.data.entities.File

/** The file as the player's library plays it (its length, seconds or h:m:s, in milliseconds). */
fun File.toDownloadRecord(): DownloadRecord =
    DownloadRecord(fileId, title, creator, itemTitle, itemId, playbackUrl.orEmpty(), localUri, coverImage, lengthMillis(time))

private fun lengthMillis(length: String?): Long {
    if (length.isNullOrBlank()) return 0L
    val seconds = length.split(':').fold(0.0) { total, part -> total * 60 + (part.toDoubleOrNull() ?: 0.0) }
    return (seconds * 1000).toLong()
}
