package com.kafka.data.entities

/** The player queue's saved state (table queue_meta_data). */
data class QueueEntity(
    val id: Int,
    val currentSeekPos: Long,
    val currentSongId: String?,
    val isPlaying: Boolean,
)
