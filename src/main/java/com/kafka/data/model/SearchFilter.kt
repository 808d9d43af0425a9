package com.kafka.data.model

/** The fields a search keyword can be matched against. */
enum class SearchFilter {
    Name,
    Creator,
    Subject;

    companion object {
        /** The filter stored under its name; null for a name it doesn't know. */
        fun from(value: String): SearchFilter? = entries.firstOrNull { it.name == value }
    }
}
