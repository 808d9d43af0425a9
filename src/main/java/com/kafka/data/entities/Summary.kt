package com.kafka.data.entities

import kotlinx.serialization.Serializable

/** An item's summary as Firestore keeps it (`summary/{itemId}`): the item's id and the text. */
@Serializable
data class Summary(val id: String, val content: String)
