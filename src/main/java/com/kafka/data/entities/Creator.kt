package com.kafka.data.entities

/** An item's creator, stored in the Item table as creator_id and creator_name. */
data class Creator(val id: String, val name: String)
