package unnamed

import com.kafka.data.entities.RecentSearch
import com.kafka.data.model.MediaType
import com.kafka.data.model.SearchFilter

/** What the search bar and a recent search do: search a keyword (kept as a recent search once submitted), or search again. */
interface SearchActions {
    fun search(keyword: String)

    fun submit()

    fun searchAgain(recentSearch: RecentSearch)

    fun clearKeyword()
}

/** The recent-search rows' name for the search actions. */
interface SearchCallback : SearchActions

/** What the filter and media-type chips do. */
interface FilterState {
    fun toggleFilter(filter: SearchFilter)

    fun toggleMediaType(mediaType: MediaType)
}

/** The filter chips' name for the filter callbacks. */
interface ItemCallback : FilterState

/** The chip rows' name for the filter callbacks. */
interface FilterCallbacks : FilterState

/** The search screen's state: keyword, chosen filters and media types, found items, recent searches, progress, error. */
data class SearchViewState(
    @JvmField val keyword: String = "",
    @JvmField val filters: List<SearchFilter> = emptyList(),
    @JvmField val mediaTypes: List<MediaType> = emptyList(),
    @JvmField val items: List<com.kafka.data.entities.Item> = emptyList(),
    @JvmField val recentSearches: List<RecentSearch> = emptyList(),
    @JvmField val loading: Boolean = false,
    @JvmField val error: ErrorState? = null,
)
