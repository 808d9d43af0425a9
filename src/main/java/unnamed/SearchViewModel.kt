package unnamed

import com.kafka.data.entities.Item
import com.kafka.data.entities.RecentSearch
import com.kafka.data.model.ArchiveQuery
import com.kafka.data.model.MediaType
import com.kafka.data.model.SearchFilter
import com.kafka.data.model.byKeyword
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.kafka.navigation.graph.Screen

/**
 * The search screen's view model: a keyword searched with the chosen filters and media types goes
 * to the archive (SendMessageAction through [session]), is kept as a recent search once submitted, and the stored
 * items matching it ([observeQueryItems]: the local query of QueryMapper kind 3) are the results.
 * The screen's keyword and filter come from its route (Screen.Search(keyword, type)).
 */
@Suppress("UNCHECKED_CAST")
class SearchViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val repository: ArchiveRepository,
    @JvmField val observeQueryItems: SubjectInteractor,
    @JvmField val observeRecentSearch: SubjectInteractor,
    @JvmField val recentSearchDao: RecentSearchDao,
    @JvmField val navigator: Navigator,
) : BaseViewModel(), SearchCallback, ItemCallback, FilterCallbacks {
    @JvmField
    val session = SearchSession(repository)

    private val keyword = MutableStateFlow("")
    private val filters = MutableStateFlow(listOfNotNull((savedStateHandle.get("type") as String?)?.let { SearchFilter.from(it) }))
    private val mediaTypes = MutableStateFlow(emptyList<MediaType>())
    private val scope = CoroutineScopeProvider.scopeOf(this)
    private var searchJob: Job? = null

    @JvmField
    val state: StateFlow<SearchViewState> = combine(
        combine(keyword, filters, mediaTypes, ::Triple),
        observeQueryItems.flow.onStart { emit(emptyList<Item>()) },
        flow<Any?> { observeRecentSearch.flow.collect(SwitchingFlowCollector(this, 12)) }.onStart { emit(emptyList<RecentSearch>()) },
        session.progress.loading,
        session.errors.error,
    ) { (keyword, filters, mediaTypes), items, recent, loading, error ->
        SearchViewState(keyword, filters, mediaTypes, if (keyword.isEmpty()) emptyList() else items as List<Item>,
            recent as List<RecentSearch>, loading, error)
    }.stateIn(scope, SharingStarted.Eagerly, SearchViewState())

    init {
        observeRecentSearch.query(kotlin.Unit)
        val initial = savedStateHandle.get("keyword") as String?
        if (!initial.isNullOrBlank()) search(initial)
    }

    /** Searches the keyword, ending the search before it; a blank one clears the search and the recent searches show. */
    override fun search(keyword: String) {
        val term = keyword.trim()
        this.keyword.value = term
        session.errors.clear()
        val previous = searchJob?.apply { cancel() }
        if (term.isEmpty()) return
        val filters = filters.value
        val mediaTypes = mediaTypes.value
        observeQueryItems.query(ArchiveParams(ArchiveQuery().byKeyword(term, filters, mediaTypes)))
        searchJob = scope.launch {
            previous?.join()
            SendMessageAction(session, term, filters, mediaTypes).run()
        }
    }

    /** The field's search action: the keyword searched is kept as a recent search, with its filters and media types. */
    override fun submit() {
        val recent = RecentSearch(searchTerm = keyword.value, filters = filters.value, mediaTypes = mediaTypes.value)
        if (recent.searchTerm.isNotEmpty()) scope.launch(Dispatchers.IO) { recentSearchDao.insert(recent) }
    }

    override fun searchAgain(recentSearch: RecentSearch) {
        filters.value = recentSearch.filters
        mediaTypes.value = recentSearch.mediaTypes
        search(recentSearch.searchTerm)
    }

    override fun clearKeyword() {
        search("")
    }

    override fun toggleFilter(filter: SearchFilter) {
        filters.value = filters.value.toggled(filter)
        search(keyword.value)
    }

    override fun toggleMediaType(mediaType: MediaType) {
        mediaTypes.value = mediaTypes.value.toggled(mediaType)
        search(keyword.value)
    }

    fun openItemDetail(itemId: String) {
        navigator.navigate(Screen.ItemDetail(itemId), null)
    }

    private fun <T> List<T>.toggled(value: T) = if (value in this) this - value else this + value
}
