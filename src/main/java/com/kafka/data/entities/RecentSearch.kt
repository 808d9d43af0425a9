package com.kafka.data.entities

import com.kafka.data.model.MediaType
import com.kafka.data.model.SearchFilter

/** A search the user ran (table recent_search); id 0 lets the database assign one. */
data class RecentSearch(
    val id: Long = 0,
    val searchTerm: String,
    val filters: List<SearchFilter>,
    val mediaTypes: List<MediaType>,
) {
    companion object {
        @JvmField
        val `$stable` = 0
    }
}
