package com.google.firebase.firestore;

import com.google.firebase.LocalFirebase;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stand-in (stubs/) for Cloud Firestore's client. Each collection is one local JSON file,
 * {@code <folder>/<collection path>.json}, an object of documents keyed by id; the folder is the
 * setting {@code firebase.firestore.dir} (by default {@code firestore} under
 * {@link LocalFirebase#dir()}). Writes go to the file at once and tell the collection's snapshot
 * listeners; queries are evaluated over the file's documents.
 */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private final File dir;
    private final Map<String, List<Consumer<String>>> listeners = new LinkedHashMap<>();

    FirebaseFirestore(File dir) {
        this.dir = dir;
    }

    public static synchronized FirebaseFirestore getInstance() {
        String setting = System.getProperty("firebase.firestore.dir");
        File dir = setting != null ? new File(setting) : new File(LocalFirebase.dir(), "firestore");
        if (instance == null || !instance.dir.equals(dir)) {
            instance = new FirebaseFirestore(dir);
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    private File file(String collectionPath) {
        return new File(dir, collectionPath + ".json");
    }

    /** The documents of a collection, by id, in file order. */
    @SuppressWarnings("unchecked")
    synchronized Map<String, Map<String, Object>> documents(String collectionPath) {
        Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : LocalFirebase.readJson(file(collectionPath)).entrySet()) {
            documents.put(entry.getKey(), (Map<String, Object>) entry.getValue());
        }
        return documents;
    }

    /** Writes (or, with null data, deletes) one document and tells the collection's listeners. */
    void write(String collectionPath, String id, Map<String, Object> data) {
        List<Consumer<String>> toTell;
        synchronized (this) {
            Map<String, Object> all = LocalFirebase.readJson(file(collectionPath));
            if (data == null) {
                all.remove(id);
            } else {
                all.put(id, data);
            }
            LocalFirebase.writeJson(file(collectionPath), all);
            List<Consumer<String>> registered = listeners.get(collectionPath);
            toTell = registered == null ? new ArrayList<>() : new ArrayList<>(registered);
        }
        for (Consumer<String> listener : toTell) {
            listener.accept(id);
        }
    }

    /** Registers a listener told the id of each document written in the collection; returns its removal. */
    synchronized Runnable listen(String collectionPath, Consumer<String> listener) {
        listeners.computeIfAbsent(collectionPath, k -> new ArrayList<>()).add(listener);
        return () -> {
            synchronized (FirebaseFirestore.this) {
                List<Consumer<String>> registered = listeners.get(collectionPath);
                if (registered != null) {
                    registered.remove(listener);
                }
            }
        };
    }

    /** The engine's steps (transactions, listeners, the async queue) are not rebuilt: each answers null, but a transaction's update function runs. */
    public static Object e(TransactionOptions options, Transaction.Function update, com.google.firebase.firestore.core.FirestoreClient client) {
        return null;
    }

    public static Object g(com.google.firebase.firestore.core.AsyncEventListener listener, android.app.Activity activity, com.google.firebase.firestore.core.FirestoreClient client) {
        return null;
    }

    public static Object d(FirebaseFirestore firestore, com.google.firebase.firestore.util.AsyncQueue queue) {
        return null;
    }

    public static Object k(FirebaseFirestore firestore, java.util.concurrent.Executor executor) {
        return null;
    }

    public static Object j(FirebaseFirestore firestore, Transaction.Function update, com.google.firebase.firestore.core.Transaction transaction) {
        return update.apply(new Transaction());
    }
}
