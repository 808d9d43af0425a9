package com.kafka.data.entities

/** A recent item with how far reading or listening to it went, in percent. */
data class RecentItemWithProgress(
    val recentItem: RecentItem,
    val progress: Int,
)
