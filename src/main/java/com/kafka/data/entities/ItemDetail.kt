package com.kafka.data.entities

/** An archive item with its details and file ids (table ItemDetail). */
data class ItemDetail(
    val itemId: String,
    val language: String?,
    val title: String?,
    val description: String?,
    val creator: String?,
    val creators: List<String>?,
    val collection: String?,
    val mediaType: String?,
    val coverImage: String?,
    val files: List<String>?,
    val metadata: List<String>?,
    val primaryFile: String?,
    val subject: List<String>?,
    val rating: Double?,
    val isAccessRestricted: Boolean,
) {
    /** An item to listen to: the main button plays it. */
    val isAudio: Boolean get() = mediaType == "audio"

    companion object {
        @JvmField
        val `$stable` = 0
    }
}
