package unnamed

import com.google.firebase.firestore.Query
import kotlinx.coroutines.tasks.await

/** The Kotlin-facing Firestore query: suspends until the platform query's results are read. */
open class FirestoreQuery(@JvmField val query: Query) {
    /** Nothing to prepare: the platform query is ready once wrapped. */
    fun prepare() {}

    /**
     * Reads the query's documents. The local store answers every source alike, so [source] picks
     * nothing here.
     */
    suspend fun get(source: FetchSource = FetchSource.DEFAULT): QueryResult = QueryResult(query.get().await())
}
