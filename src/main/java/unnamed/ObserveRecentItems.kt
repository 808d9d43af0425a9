package unnamed

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.kafka.data.entities.RecentItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.tasks.await

/**
 * The signed-in user's recent items (Firestore `recent_items/{uid}/items`), one per item
 * (HomepageLambda kind 4 and ContinuationFlowOperator's recent-items branch), after every change;
 * none while nobody is signed in.
 */
class ObserveRecentItems(
    @JvmField val dataSource: RecentItemsDataSource,
    @JvmField val account: AccountRepository,
) {
    fun observe(): Flow<List<RecentItem>> =
        TransformLatestFlow(account.observeAccount()) { collector, user ->
            if (user == null) collector.emit(emptyList<RecentItem>()) else HomepageLambda(this, 4).invoke(collector, user)
        } as Flow<List<RecentItem>>
}

/** Where the recent items are kept: one document per opened file in the user's `items` collection. */
class RecentItemsDataSource(@JvmField val firebase: FirestoreWrapper) {
    /** Keeps [item] as one of [user]'s recent items, in place of the one of the same file. */
    suspend fun addRecentItem(user: FirebaseUser, item: RecentItem) {
        firebase.firestore.collection("recent_items").document(user.uid).collection("items").document(item.fileId).set(item).await()
    }

    /** Keeps [item] as one of the signed-in user's recent items; nothing while nobody is signed in. */
    suspend fun addRecentItem(auth: FirebaseAuth, item: RecentItem) {
        auth.currentUser?.let { addRecentItem(it, item) }
    }

    /** Removes the item of [fileId] from [user]'s recent items: every recent item of that item. */
    suspend fun removeRecentItem(user: FirebaseUser, fileId: String) {
        val items = firebase.firestore.collection("recent_items").document(user.uid).collection("items")
        val documents = items.get().await().documents
        val itemId = documents.firstOrNull { it.get("fileId") == fileId }?.get("itemId") ?: return
        for (document in documents) {
            if (document.get("itemId") == itemId) {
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
