package com.kafka.data.entities

import java.time.OffsetDateTime

/** A download the app asked for (table download_requests): what it is and the manager's request id. */
data class DownloadRequest(
    val id: String,
    val entityType: Type,
    val requestId: Int,
    val createdAt: OffsetDateTime = OffsetDateTime.now(),
) {
    enum class Type {
        Audio,
        Playlist,
    }
}
