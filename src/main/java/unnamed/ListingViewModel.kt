/*
 * Builds the Library's favourites state from the account, that user's favourites and the layout
 * preference, and holds it as a state flow in the model's scope. Until the first value arrives, it
 * starts from an empty list laid out as List with nobody signed in.
 */
package unnamed

import com.google.firebase.auth.FirebaseUser
import com.kafka.data.entities.toItem
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.kafka.navigation.graph.Screen

/**
 * The Library's favourites: the signed-in user's favourite items (none while signed out), laid out
 * as the layout preference says (list or grid); a click opens the item.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ListingViewModel(
    @JvmField val favorites: FavoritesRepository,
    @JvmField val accountRepository: AccountRepository,
    preferencesStore: PreferencesDataStore,
    @JvmField val navigator: Navigator,
) : BaseViewModel() {
    private val scope = CoroutineScopeProvider.scopeOf(this)

    /**
     * Stored as a LayoutType's name, and defaults to List's name.
     */
    @JvmField
    val layoutPreference = PreferencesDataStore.preference(preferencesStore, LAYOUT, scope, LayoutType.List.name)

    /**
     * flatMapLatest drops the previous user's favourites stream when the account changes, and a
     * null user gives no items. Signed in means a user who is not null and not anonymous. valueOf
     * throws on a stored name that is not a LayoutType constant.
     */
    @JvmField
    val state: SourceFlowWrapper = FlowOperators.stateIn(
        combine(
            accountRepository.observeAccount().flatMapLatest { user: FirebaseUser? ->
                if (user == null) flowOf(null to emptyList()) else favorites.observeFavorites(user.uid).map { user to it }
            },
            layoutPreference,
        ) { (user, items), layout ->
            FavoriteViewState(items.map { it.toItem() }, LayoutType.valueOf(layout as String),
                user != null && !user.isAnonymous)
        },
        scope,
        FavoriteViewState(emptyList<Any>(), LayoutType.List, false),
    )

    fun onItemClick(itemId: String) {
        navigator.navigate(Screen.ItemDetail(itemId), null)
    }

    companion object {
        /** The Library's layout (a LayoutType's name). */
        @JvmField val LAYOUT = PreferenceKey("library_layout")
    }
}
