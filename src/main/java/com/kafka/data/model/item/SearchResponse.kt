package com.kafka.data.model.item

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer

/** The archive's advanced-search answer. */
@Serializable
data class SearchResponse(val response: SearchResults = SearchResults())

@Serializable
data class SearchResults(
    val numFound: Int = 0,
    val start: Int = 0,
    val docs: List<Doc> = emptyList(),
)

/** One found item with the fields the search asked for. */
@Serializable
data class Doc(
    val identifier: String,
    @Serializable(StringOrList::class) val title: List<String>? = null,
    @Serializable(StringOrList::class) val creator: List<String>? = null,
    @Serializable(StringOrList::class) val description: List<String>? = null,
    val mediatype: String? = null,
    @Serializable(StringOrList::class) val collection: List<String>? = null,
    @Serializable(StringOrList::class) val language: List<String>? = null,
    @Serializable(StringOrList::class) val subject: List<String>? = null,
    val uploader: String? = null,
    @SerialName("avg_rating") val rating: Double? = null,
)

/** The archive gives a field of one value as a string and of several as an array: both read as a list. */
object StringOrList : JsonTransformingSerializer<List<String>>(ListSerializer(String.serializer())) {
    override fun transformDeserialize(element: JsonElement): JsonElement =
        if (element is JsonArray) element else JsonArray(listOf(element as JsonPrimitive))
}
