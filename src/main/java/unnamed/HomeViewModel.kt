package unnamed

import com.kafka.data.entities.HomepageCollection
import com.kafka.data.entities.RecentItemWithProgress
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.kafka.navigation.graph.RootScreen
import org.kafka.navigation.graph.Screen

/**
 * The Home screen's view model: the homepage collections (with the signed-in user's recent items
 * in the recent-items section) as [state], and what a click on Home does, through [navigator].
 */
@OptIn(ExperimentalCoroutinesApi::class)
class HomeViewModel(
    @JvmField val observeHomepage: ObserveHomepage,
    @JvmField val observeRecentItems: ObserveRecentItems,
    @JvmField val navigator: Navigator,
) : BaseViewModel() {
    /** True from a (re)load until the homepage or its error arrives; Home reads it as state. */
    @JvmField
    val loading = StateFactories.mutableStateOf(false, SharedObjects.structuralPolicy)

    private val attempts = MutableStateFlow(0)

    /** Why the homepage's items could not be fetched (the error view's error), until a retry. */
    private val itemsError = MutableStateFlow<Throwable?>(null)

    /** The remote flags Home's sections read: the featured items' labels show only with theirs on. */
    @JvmField
    val featureFlags = FeatureFlagReader(observeHomepage.mapper.appConfig)

    @JvmField
    val state: StateFlow<HomeUiState> = attempts.flatMapLatest {
        combine(observeHomepage.observe(), observeRecentItems.observe().onStart { emit(emptyList()) }) { collections, recent ->
            collections.map { collection ->
                if (collection is HomepageCollection.RecentItems) {
                    HomepageCollection.RecentItems(recent.map { RecentItemWithProgress(it, 0) })
                } else if (collection is HomepageCollection.FeaturedItem && !(featureFlags.showFeaturedItemLabels.value as Boolean)) {
                    collection.copy(label = null)
                } else {
                    collection
                }
            }
        }.combine(itemsError) { collections, error -> if (error == null) HomeUiState(Homepage(collections)) else HomeUiState(error = ErrorState(error)) }
            .onEach { loading.value = false }
            // Until the first homepage (or its error) comes, the state says it is loading.
            .onStart {
                loading.value = true
                emit(HomeUiState(loading = true))
            }
            .catch { error ->
                loading.value = false
                emit(HomeUiState(error = ErrorState(error)))
            }
    }.stateIn(CoroutineScopeProvider.scopeOf(this), SharingStarted.Eagerly, HomeUiState(loading = true))

    init {
        updateItems()
    }

    /**
     * Fetches the items the homepage's collections name that the Item table lacks (FilterExistingItems);
     * the sections show them as they arrive. Until then the table's rows serve; when the archive cannot
     * be reached, Home shows the error view with its retry.
     */
    private fun updateItems() {
        CoroutineScopeProvider.scopeOf(this).launch {
            try {
                FilterExistingItems(observeHomepage.mapper.itemRepository)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.e(e) { "homepage items not fetched" }
                itemsError.value = e
            }
        }
    }

    /** Reads the homepage again (the error view's retry). */
    fun retry() {
        itemsError.value = null
        attempts.value++
        updateItems()
    }

    @JvmOverloads
    fun openItemDetail(itemId: String, collection: String, source: String = "homepage") {
        navigator.navigate(Screen.ItemDetail(itemId), null)
    }

    fun openRecentItemDetail(itemId: String) {
        navigator.navigate(Screen.ItemDetail(itemId), null)
    }

    fun removeRecentItem(fileId: String) {
        CoroutineScopeProvider.scopeOf(this).launch {
            val user = observeRecentItems.account.auth.currentUser ?: return@launch
            observeRecentItems.dataSource.removeRecentItem(user, fileId)
        }
    }

    fun openSearch() {
        navigator.navigate(Screen.Search(), RootScreen.Search)
    }

    fun openSubject(subject: String) {
        navigator.navigate(Screen.Search(subject, "Subject"), RootScreen.Search)
    }

    fun openCreator(creator: String) {
        navigator.navigate(Screen.Search(creator, "Creator"), RootScreen.Search)
    }

    fun openRecentItems() {
        navigator.navigate(Screen.Library, null)
    }
}
