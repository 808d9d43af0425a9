package com.kafka.data.model

/** The archive's media types an item can have; value is the archive's name for it. */
enum class MediaType(val value: String) {
    Text("texts"),
    Audio("audio"),
}
