package com.kafka.data.model

/** The item terms of a search: the column each filter matches (creator_name goes out as the archive's creator). */
val SearchFilter.column: String
    get() = when (this) {
        SearchFilter.Name -> "title"
        SearchFilter.Creator -> "creator_name"
        SearchFilter.Subject -> "subject"
    }

/** Items by this creator. */
fun ArchiveQuery.byCreator(name: String): ArchiveQuery = apply { queries.add(QueryItem("creator_name", name, "")) }

/** The items with these ids. */
fun ArchiveQuery.byIdentifiers(ids: List<String>): ArchiveQuery = apply {
    ids.forEachIndexed { i, id -> queries.add(QueryItem("identifier", id, if (i == ids.lastIndex) "" else "OR")) }
}

/**
 * The keyword in each filter's field (every field when none is chosen), one of them enough, and
 * one of the media types when any is chosen.
 */
fun ArchiveQuery.byKeyword(keyword: String, filters: List<SearchFilter>, mediaTypes: List<MediaType>): ArchiveQuery = apply {
    val fields = filters.ifEmpty { SearchFilter.entries }
    fields.forEachIndexed { i, filter -> queries.add(QueryItem(filter.column, keyword, if (i == fields.lastIndex) "" else "OR")) }
    mediaTypes.forEachIndexed { i, type -> queries.add(QueryItem("mediaType", type.value, if (i == mediaTypes.lastIndex) "" else "OR")) }
}
