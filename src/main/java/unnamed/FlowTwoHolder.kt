package unnamed

import com.kafka.data.entities.toFavoriteItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Marks or unmarks an item as the signed-in user's favourite (FavoritesRepository); the favourite
 * keeps the item's title, creator and cover as the database holds them. Nobody signed in: nothing
 * is kept.
 */
class FlowTwoHolder(
    @JvmField val favorites: FavoritesRepository,
    @JvmField val account: AccountRepository,
    @JvmField val itemDetails: PreferencesStore,
) {
    operator fun invoke(params: UpdateFavoriteParams): Flow<Unit> = flow {
        val user = account.auth.currentUser
        if (user != null) {
            if (params.isFavorite) {
                val detail = itemDetails.observe(params.itemId).first() as com.kafka.data.entities.ItemDetail?
                if (detail != null) {
                    favorites.addFavorite(user.uid, detail.toFavoriteItem(System.currentTimeMillis()))
                }
            } else {
                favorites.removeFavorite(user.uid, params.itemId)
            }
        }
        emit(Unit)
    }
}
