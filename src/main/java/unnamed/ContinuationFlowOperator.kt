@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.QuerySnapshot
import com.kafka.data.entities.RecentItem
import com.kafka.data.entities.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * One collector whose switchId selects the branch in emit; first and second hold different types
 * per branch, so the casts match only the constructor that set them.
 */
class ContinuationFlowOperator : FlowCollector<Any?> {
    val switchId: Int
    val first: Any?
    val second: Any?

    constructor(first: FlowCollector<Any?>, second: Any?, switchId: Int) {
        this.switchId = switchId
        this.first = first
        this.second = second
    }

    // ── continuation 1 : forwards values while the predicate holds ──────────
    constructor(c: suspend (Any?) -> Boolean, b: FlowCollector<Any?>)
            : this(b, c, 1)

    // ── continuation 2 : stores the first matching value, then aborts ───────
    constructor(ar: suspend (Any?) -> Boolean, c: ValueHolder) {
        // Unlike branches 1 and 3, here the predicate sits in first and the holder in second.
        switchId = 2
        first = ar
        second = c
    }

    // ── continuation 3 : runs the action, then forwards the value ───────────
    constructor(b: FlowCollector<Any?>, mz: suspend (Any?) -> Any?)
            : this(b, mz, 3)

    override suspend fun emit(value: Any?) {
        when (switchId) {

            // ── 0 ─────────────────────────────────────────────────────────
            // Forwards the value downstream and records a downstream failure
            // in the holder before rethrowing it.
            0 -> {
                // The failure is stored before rethrowing, so the holder shows that it came from
                // downstream and not from upstream.
                try {
                    (first as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (second as ValueHolder).value = e
                    throw e
                }
            }

            // ── 1 ─────────────────────────────────────────────────────────
            // Emits while the predicate is true; the first false aborts the flow.
            1 -> {
                // The predicate runs before any emit, so the value that fails it is never
                // forwarded.
                val keep = (second as suspend (Any?) -> Boolean)
                    .invoke(value)      // true = emit, false = abort
                if (keep) {
                    (first as FlowCollector<Any?>).emit(value)
                } else {
                    throw AbortFlowException(this)
                }
            }

            // ── 2 ─────────────────────────────────────────────────────────
            // The first value matching the predicate is kept and the flow aborted.
            2 -> {
                // Values that do not match are dropped; if none match, the holder is left
                // unchanged.
                val matched = (first as suspend (Any?) -> Boolean)
                    .invoke(value)
                if (matched) {
                    (second as ValueHolder).value = value
                    throw AbortFlowException(this)
                }
            }

            // ── 3 ─────────────────────────────────────────────────────────
            // Runs the action on each value, then passes the value on unchanged.
            3 -> {
                (second as suspend (Any?) -> Any?)
                    .invoke(value)
                (first as FlowCollector<Any?>).emit(value)
            }

            // ── 4 ─────────────────────────────────────────────────────────
            // Emits null for a missing user, and for an anonymous user unless
            // anonymous users are included.
            4 -> {
                // Both a missing user and a hidden anonymous user reach downstream as null, so
                // they look the same.
                val firebaseUser = value as FirebaseUser?
                val showAnonymousSignIn =
                    (second as UserFilterState)
                        .includeAnonymous
                if (
                    firebaseUser == null ||
                    (!showAnonymousSignIn && firebaseUser.isAnonymous)
                ) {
                    (first as FlowCollector<FirebaseUser?>).emit(null)
                } else {
                    (first as FlowCollector<FirebaseUser?>).emit(firebaseUser)
                }
            }

            // ── 5 ─────────────────────────────────────────────────────────
            // Maps FirebaseUser? → User?; a null user is emitted as null.
            5 -> {
                // A missing display name becomes an empty string.
                val user = value as FirebaseUser?
                val mapped = if (user != null) User(
                    uid = user.uid,
                    displayName = user.displayName ?: "",
                    email = user.email,
                    photoUrl = user.photoUrl?.toString(),
                    isAnonymous = user.isAnonymous
                ) else null

                (first as FlowCollector<User?>).emit(mapped)
            }

            // ── default ───────────────────────────────────────────────────
            // Converts the documents to RecentItem, sorts them and keeps the
            // first item per itemId.
            else -> {
                // The sort is descending and stable. Example: (a, t=5), (b, t=2), (a, t=1) sorts to
                // a5, b2, a1.
                val list: List<RecentItem> = (value as QuerySnapshot)
                    .map { doc ->
                        doc.toObject(RecentItem::class.java)
                    }
                    .sortedByDescending { it.timestamp }

                // Keeps the latest entry per itemId, so a5 and b2 remain from the example.
                val distinct = list.distinctBy { it.itemId }

                (first as FlowCollector<List<RecentItem>>).emit(distinct)
            }
        }
    }
}
