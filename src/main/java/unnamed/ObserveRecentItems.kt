package unnamed

import com.google.firebase.auth.FirebaseUser
import com.kafka.data.entities.RecentItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.tasks.await

/**
 * The signed-in user's recent items (Firestore `recent_items/{uid}/items`), one per item
 * (HomepageLambda kind 4 and ContinuationFlowOperator's recent-items branch), after every change.
 */
class ObserveRecentItems(
    @JvmField val dataSource: RecentItemsDataSource,
    @JvmField val account: AccountRepository,
) {
    fun observe(): Flow<List<RecentItem>> =
        TransformLatestFlow(account.observeAccount().filterNotNull(), HomepageLambda(this, 4)) as Flow<List<RecentItem>>
}

/** Where the recent items are kept: one document per opened file in the user's `items` collection. */
class RecentItemsDataSource(@JvmField val firebase: FirestoreWrapper) {
    /** Keeps [item] as one of [user]'s recent items, in place of the one of the same file. */
    suspend fun addRecentItem(user: FirebaseUser, item: RecentItem) {
        firebase.firestore.collection("recent_items").document(user.uid).collection("items").document(item.fileId).set(item).await()
    }

    /** Removes the recent items of [fileId] from [user]'s recent items. */
    suspend fun removeRecentItem(user: FirebaseUser, fileId: String) {
        val items = firebase.firestore.collection("recent_items").document(user.uid).collection("items")
        for (document in items.get().await().documents) {
            if (document.get("fileId") == fileId) {
                items.document(document.id).delete().await()
            }
        }
    }

    /** Removes all of [user]'s recent items. */
    suspend fun clearRecentItems(user: FirebaseUser) {
        val items = firebase.firestore.collection("recent_items").document(user.uid).collection("items")
        for (document in items.get().await().documents) {
            items.document(document.id).delete().await()
        }
    }
}
