package com.kafka.data.entities

/** An archive item as listed (table Item); position orders the local search results. */
data class Item(
    val itemId: String,
    val creator: Creator?,
    val language: List<String>?,
    val title: String?,
    val description: String?,
    val mediaType: String?,
    val coverImage: String?,
    val collection: List<String>?,
    val genre: List<String>?,
    val subject: String?,
    val uploader: String?,
    val position: Int,
    val rating: Double?,
)
