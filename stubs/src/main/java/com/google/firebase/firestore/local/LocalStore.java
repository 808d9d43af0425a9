package com.google.firebase.firestore.local;

import com.google.firebase.Timestamp;
import java.util.HashSet;
import java.util.List;

/** Plain stand-in (stubs/) for Firebase's Firestore local store: the SDK's engine is not rebuilt here; the documents stay in the local client's files, so the store's steps answer null. */
public class LocalStore {
    public static Object d(LocalStore store, HashSet keys, List mutations, Timestamp time) {
        return null;
    }

    public static Object a(LocalStore store, int batchId) {
        return null;
    }
}
