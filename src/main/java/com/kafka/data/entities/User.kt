package com.kafka.data.entities

/** The signed-in account as the app shows it. */
data class User(
    val uid: String,
    val displayName: String,
    val email: String?,
    val photoUrl: String?,
    val isAnonymous: Boolean,
)
