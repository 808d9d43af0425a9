package unnamed

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.ktx.snapshots
import com.kafka.data.entities.FavoriteItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await

/**
 * The users' favourite items in Firestore: one collection per user, `favorites/{uid}/items` (as
 * recent items keep `recent_items/{uid}/items`), one document per item named by its id.
 */
class FavoritesRepository(@JvmField val firebase: FirestoreWrapper) {
    fun favorites(uid: String): CollectionReference =
        firebase.firestore.collection("favorites").document(uid).collection("items")

    /** The user's favourites, now and after every change. */
    fun observeFavorites(uid: String): Flow<List<FavoriteItem>> =
        favorites(uid).snapshots().map { snapshot -> snapshot.documents.map { it.toObject(FavoriteItem::class.java)!! } }

    /** Whether the item is one of the user's favourites, now and after every change. */
    fun observeIsFavorite(uid: String, itemId: String): Flow<Boolean> =
        favorites(uid).document(itemId).snapshots().map { it.exists() }

    suspend fun addFavorite(uid: String, item: FavoriteItem) {
        favorites(uid).document(item.itemId).set(item).await()
    }

    suspend fun removeFavorite(uid: String, itemId: String) {
        favorites(uid).document(itemId).delete().await()
    }
}
