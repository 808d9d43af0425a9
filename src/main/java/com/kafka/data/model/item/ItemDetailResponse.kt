package com.kafka.data.model.item

import kotlinx.serialization.Serializable

/** The archive's item-metadata answer: the item's metadata and its files (both absent for an unknown item). */
@Serializable
data class ItemDetailResponse(
    val metadata: Metadata? = null,
    val files: List<File> = emptyList(),
    val server: String? = null,
    val dir: String? = null,
)

@Serializable
data class Metadata(
    val identifier: String,
    @Serializable(StringOrList::class) val title: List<String>? = null,
    @Serializable(StringOrList::class) val creator: List<String>? = null,
    @Serializable(StringOrList::class) val description: List<String>? = null,
    val mediatype: String? = null,
    @Serializable(StringOrList::class) val collection: List<String>? = null,
    @Serializable(StringOrList::class) val language: List<String>? = null,
    @Serializable(StringOrList::class) val subject: List<String>? = null,
    val uploader: String? = null,
    @kotlinx.serialization.SerialName("access-restricted-item") val accessRestricted: String? = null,
)

/** One file of an item as the archive lists it; its id is its checksum (the name when there is none). */
@Serializable
data class File(
    val name: String,
    val format: String? = null,
    val size: String? = null,
    val title: String? = null,
    val creator: String? = null,
    val length: String? = null,
    val md5: String? = null,
    val source: String? = null,
) {
    val fileId: String get() = md5 ?: name
}
