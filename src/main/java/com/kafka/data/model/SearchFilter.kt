package com.kafka.data.model

/** The fields a search keyword can be matched against. */
enum class SearchFilter {
    Name,
    Creator,
    Subject;

    companion object {
        /** The filter stored under its name. */
        fun from(value: String): SearchFilter = valueOf(value)
    }
}
