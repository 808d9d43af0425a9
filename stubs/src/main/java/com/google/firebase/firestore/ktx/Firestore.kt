@file:JvmName("FirestoreKt")

// Stand-in (stubs/) for the Firestore Kotlin extensions the code imports: snapshots() as a flow of
// the query's or document's snapshots, now and after every write, until the collector stops.
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun Query.snapshots(): Flow<QuerySnapshot> = callbackFlow {
    val removal = addSnapshotListener { trySend(it) }
    awaitClose { removal.run() }
}

fun DocumentReference.snapshots(): Flow<DocumentSnapshot> = callbackFlow {
    val removal = addSnapshotListener { trySend(it) }
    awaitClose { removal.run() }
}
