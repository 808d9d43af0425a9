package com.kafka.data.entities

/** Where reading a text file stopped (table recent_text): its page and local copy. */
data class RecentTextItem(
    val fileId: String,
    val currentPage: Int,
    val localUri: String,
    val type: Type = Type.PDF,
    val pages: List<String> = emptyList(),
) {
    enum class Type {
        PDF,
    }
}
