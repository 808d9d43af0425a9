package com.kafka.data.api

import com.kafka.data.model.item.ItemDetailResponse
import com.kafka.data.model.item.SearchResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The archive's public web API: advanced search and an item's metadata (base URL: setting `archive.baseUrl`). */
interface ArchiveService {
    /** Items matching the query [q], with the fields [fields] of each. */
    @GET("advancedsearch.php")
    suspend fun search(
        @Query("q") q: String,
        @Query("fl[]") fields: List<String>,
        @Query("rows") rows: Int,
        @Query("page") page: Int,
        @Query("output") output: String,
    ): SearchResponse

    /** The item's metadata and files; an unknown item gives an empty answer. */
    @GET("metadata/{identifier}")
    suspend fun getItemDetail(@Path("identifier") identifier: String): ItemDetailResponse

    companion object {
        /** The fields a search asks for: what the Item table keeps. */
        @JvmField
        val SEARCH_FIELDS = listOf(
            "identifier", "title", "creator", "description", "mediatype", "collection",
            "language", "subject", "uploader", "avg_rating",
        )
    }
}
