/*
 * Turns the archive web API's answers into database rows that the rest of the app reads. search
 * wraps updateQuery in a timeout and a Result. updateQuery runs an ArchiveQuery and writes the
 * mapped items through itemDao, and fetchItems is updateQuery by identifiers. updateItemDetail
 * fetches one item's metadata, builds its ItemDetail with toItemDetail, then writes the files
 * built by files() through fileDao and the detail through preferences.upsert. A file is kept only
 * when its lowercased extension is in audioExtensions or textExtensions.
 */
package unnamed

import com.kafka.data.api.ArchiveService
import com.kafka.data.entities.Creator
import com.kafka.data.entities.File
import com.kafka.data.entities.Item
import com.kafka.data.entities.audioExtensions
import com.kafka.data.entities.textExtensions
import com.kafka.data.entities.ItemDetail
import com.kafka.data.model.ArchiveQuery
import com.kafka.data.model.byIdentifiers
import com.kafka.data.model.byKeyword
import com.kafka.data.model.item.Doc
import com.kafka.data.model.item.ItemDetailResponse
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.HttpUrl
import com.kafka.data.model.item.File as RemoteFile

/**
 * The archive's items: what its web API answers is written to the database (search results to the
 * Item table; an item's metadata to ItemDetail and its files to File), which the screens observe.
 */
class ArchiveRepository(
    @JvmField val service: ArchiveService,
    @JvmField val baseUrl: HttpUrl,
    @JvmField val itemDao: ItemDao,
    @JvmField val preferences: PreferencesStore,
    @JvmField val fileDao: FileLookup,
    @JvmField val recentTextDao: RecentTextDao,
) {
    /** Searches the keyword with the filters and media types; the found items go to the Item table. */
    suspend fun search(params: SearchParams, timeoutMs: Long): Result<Any?> = runCatching {
        // A search that outlasts timeoutMs is cancelled, and runCatching turns its timeout
        // exception, like any network or mapping error, into a failed Result.
        withTimeout(timeoutMs) {
            // The filter and media type lists are cast unchecked to the model's types, and a null
            // mediaTypes becomes an empty list.
            @Suppress("UNCHECKED_CAST")
            updateQuery(ArchiveQuery().byKeyword(params.keyword, params.searchFilter as List<com.kafka.data.model.SearchFilter>,
                params.mediaTypes.orEmpty() as List<com.kafka.data.model.MediaType>))
        }
    }

    /** Runs the query on the archive and keeps the found items, the first one highest in position. */
    suspend fun updateQuery(query: ArchiveQuery): List<Item> {
        // Asks for the first page of at most ROWS results in JSON, with the fields
        // ArchiveService.SEARCH_FIELDS names.
        val docs = service.search(AppUtils.buildSearchQuery(query), ArchiveService.SEARCH_FIELDS, ROWS, 1, "json").response.docs
        // Positions count down from the result size, so the first result ranks highest: three docs
        // get 3, 2 and 1.
        val items = docs.mapIndexed { index, doc -> doc.toItem(docs.size - index) }
        // Only the insert is moved to the IO dispatcher; the network call above runs in the
        // caller's context.
        withContext(Dispatchers.IO) { itemDao.insertAll(items) }
        return items
    }

    /** Fetches and keeps the items of these ids. */
    suspend fun fetchItems(ids: List<String>): List<Item> =
        if (ids.isEmpty()) emptyList() else updateQuery(ArchiveQuery().byIdentifiers(ids))

    /** Fetches the item's metadata and keeps its detail and its readable and playable files. */
    suspend fun updateItemDetail(itemId: String): ItemDetail {
        val response = service.getItemDetail(itemId)
        // A response with null metadata makes toItemDetail throw NoSuchElementException, so
        // nothing is written for an unknown id.
        val detail = response.toItemDetail(itemId)
        withContext(Dispatchers.IO) {
            fileDao.insertAll(response.files(itemId, detail))
            preferences.upsert(detail)
        }
        return detail
    }

    /**
     * The cover image address is baseUrl with the path segments services/img and the item id
     * appended.
     */
    private fun coverImage(itemId: String) = baseUrl.newBuilder().addPathSegments("services/img").addPathSegment(itemId).build().toString()

    /**
     * The first creator fills both parts of Creator and only the first title is kept. Descriptions
     * are joined by newlines, subjects by commas, and genre is left null.
     */
    private fun Doc.toItem(position: Int) = Item(
        itemId = identifier,
        creator = creator?.firstOrNull()?.let { Creator(it, it) },
        language = language,
        title = title?.firstOrNull(),
        description = description?.joinToString("\n"),
        mediaType = mediatype,
        coverImage = coverImage(identifier),
        collection = collection,
        genre = null,
        subject = subject?.joinToString(", "),
        uploader = uploader,
        position = position,
        rating = rating,
    )

    private fun ItemDetailResponse.toItemDetail(itemId: String): ItemDetail {
        val metadata = metadata ?: throw NoSuchElementException("No item $itemId in the archive")
        // Only files of a known kind count, both for the file id list and for the choice of the
        // primary file.
        val files = files.filter { it.kind() != null }
        // An audio item's primary file is its first audio file. For any other item the order of
        // textExtensions decides, so the first extension in that list that some file has wins,
        // whatever the files' order. Either way it is null when no file matches.
        val primary = if (metadata.mediatype == "audio") files.firstOrNull { it.kind() == AUDIO }
        else textExtensions.firstNotNullOfOrNull { ext -> files.firstOrNull { it.extension() == ext } }
        return ItemDetail(
            itemId = itemId,
            language = metadata.language?.firstOrNull(),
            title = metadata.title?.firstOrNull(),
            description = metadata.description?.joinToString("\n"),
            creator = metadata.creator?.firstOrNull(),
            creators = metadata.creator,
            collection = metadata.collection?.firstOrNull(),
            mediaType = metadata.mediatype,
            coverImage = coverImage(itemId),
            files = files.map { it.fileId },
            metadata = metadata.collection,
            primaryFile = primary?.fileId,
            subject = metadata.subject,
            rating = null,
            isAccessRestricted = metadata.accessRestricted == "true",
        )
    }

    /**
     * Each kept file gets one address made of baseUrl, download, the item id and the file name,
     * whose slashes become separate path segments. The same address serves as the playback address
     * of audio files and the reader address of text files.
     */
    private fun ItemDetailResponse.files(itemId: String, detail: ItemDetail): List<File> =
        files.filter { it.kind() != null }.map { file ->
            val url = baseUrl.newBuilder().addPathSegment("download").addPathSegment(itemId).addPathSegments(file.name).build().toString()
            // A file without its own title is named after its file name minus folders and last
            // extension, so dir/Book One.pdf gives Book One. Creator and format fall back to the
            // detail's creator and the extension.
            File(
                fileId = file.fileId,
                itemId = itemId,
                itemTitle = detail.title,
                size = file.size?.toLongOrNull(),
                name = file.name,
                title = file.title ?: file.name.substringAfterLast('/').substringBeforeLast('.'),
                extension = file.extension(),
                creator = file.creator ?: detail.creator,
                time = file.length,
                format = file.format ?: file.extension(),
                playbackUrl = if (file.kind() == AUDIO) url else null,
                readerUrl = if (file.kind() == TEXT) url else null,
                downloadUrl = url,
                coverImage = detail.coverImage,
                localUri = null,
            )
        }

    /**
     * Takes the text after the last dot, lowercased in Locale.US: Book.PDF gives pdf. A name
     * without a dot gives an empty string, which kind() then rejects.
     */
    private fun RemoteFile.extension() = name.substringAfterLast('.', "").lowercase(Locale.US)

    /**
     * Null for any extension in neither list, which drops the file from every list above.
     */
    private fun RemoteFile.kind(): String? = when (extension()) {
        in audioExtensions -> AUDIO
        in textExtensions -> TEXT
        else -> null
    }

    companion object {
        /** How many items one search keeps. */
        const val ROWS = 100
        /**
         * The kind tags kind() returns; toItemDetail compares mediatype with the same literal
         * audio.
         */
        private const val AUDIO = "audio"
        private const val TEXT = "text"
    }
}
