package com.kafka.data.entities

/** Where reading a text file stopped (table recent_text): its page and local copy. */
data class RecentTextItem(
    val fileId: String,
    val currentPage: Int,
    val localUri: String,
    val type: Type = Type.PDF,
    val pages: List<String> = emptyList(),
) {
    /** Whether the text is downloaded: it has a local copy, and the copy's file is there. */
    val isDownloaded: Boolean get() = localUri.isNotEmpty() && java.io.File(android.net.Uri.parse(localUri).path.toString()).exists()

    enum class Type {
        PDF,
    }
}
