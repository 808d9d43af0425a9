/*
 * Emits whether the last queried item is a favourite of the signed-in user. Nothing is emitted
 * until query is first called.
 */
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/** Whether the queried item is the signed-in user's favourite, after every change (false signed out). */
@OptIn(ExperimentalCoroutinesApi::class)
class FlowSevenHolder(@JvmField val favorites: FavoritesRepository, @JvmField val account: AccountRepository) {
    private val params = MutableStateFlow<SevenParams?>(null)

    @JvmField
    val flow: Flow<Boolean> = params.filterNotNull().flatMapLatest { query ->
        account.observeAccount().flatMapLatest { user ->
            if (user == null) flowOf(false) else favorites.observeIsFavorite(user.uid, query.itemId)
        }
    }

    fun query(params: SevenParams) {
        this.params.value = params
    }
}
