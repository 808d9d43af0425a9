package com.kafka.data.entities

/** Where listening to an album stopped (table recent_audio): its file and position in it. */
data class RecentAudioItem(
    val albumId: String,
    val fileId: String,
    val currentTimestamp: Long,
    val duration: Long,
)
