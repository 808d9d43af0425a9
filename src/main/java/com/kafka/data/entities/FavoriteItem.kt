package com.kafka.data.entities

/**
 * A favourite item as kept in Firestore (one document per item, named by its id, in the user's
 * favourites); the no-argument form and the setters are how Firestore reads a document back.
 */
data class FavoriteItem(
    var itemId: String = "",
    var title: String? = null,
    var creator: String? = null,
    var mediaType: String? = null,
    var coverImage: String? = null,
    var createdAt: Long = 0,
)

/** The favourite as a listed item (the Library's rows and grid). */
fun FavoriteItem.toItem(): Item = Item(
    itemId = itemId,
    creator = creator?.let { Creator(it, it) },
    language = null,
    title = title,
    description = null,
    mediaType = mediaType,
    coverImage = coverImage,
    collection = null,
    genre = null,
    subject = null,
    uploader = null,
    position = 0,
    rating = null,
)

/** The item's favourite record, made when the user marks it. */
fun ItemDetail.toFavoriteItem(createdAt: Long): FavoriteItem =
    FavoriteItem(itemId, title, creator, mediaType, coverImage, createdAt)
