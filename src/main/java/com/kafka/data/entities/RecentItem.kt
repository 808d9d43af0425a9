package com.kafka.data.entities

/**
 * An item the user opened lately, as kept in the user's recent_items documents: the item, the
 * file opened and when, and the item's title that its card on Home shows. The defaults let
 * documents be read into it.
 */
data class RecentItem(
    val itemId: String = "",
    val fileId: String = "",
    val timestamp: Long = 0,
    val title: String = "",
)
