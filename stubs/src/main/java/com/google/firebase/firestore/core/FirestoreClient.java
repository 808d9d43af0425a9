package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.TransactionOptions;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Function;
import java.util.concurrent.atomic.AtomicBoolean;

/** Plain stand-in (stubs/) for Firebase's Firestore client of the engine: the SDK's engine is not rebuilt here; the local client (com.google.firebase.firestore.FirebaseFirestore) reads and writes the files, so the engine's steps do nothing and answer null. */
public class FirestoreClient {
    public static Object g(FirestoreClient client, Query query) {
        return null;
    }

    public static Object w(FirestoreClient client, DocumentKey key) {
        return null;
    }

    public static void x(FirestoreClient client) {
    }

    public static void y(FirestoreClient client) {
    }

    public static void p(FirestoreClient client) {
    }

    public static void j(FirestoreClient client) {
    }

    public static void a(FirestoreClient client, AtomicBoolean initialized, TaskCompletionSource source, AsyncQueue queue, User user) {
    }

    public static Object b(TransactionOptions options, Function update, FirestoreClient client) {
        return null;
    }
}
