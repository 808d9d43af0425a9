package com.google.firebase.firestore.util;

/** Plain stand-in (stubs/) for Firebase's Firestore async queue: the SDK's engine is not rebuilt here; a runnable handed to it runs at once. */
public class AsyncQueue {
    public static Object d(Runnable runnable) {
        runnable.run();
        return null;
    }
}
