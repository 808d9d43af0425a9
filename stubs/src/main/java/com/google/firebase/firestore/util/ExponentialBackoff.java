package com.google.firebase.firestore.util;

/** Plain stand-in (stubs/) for Firestore's exponential backoff: the SDK's engine is not rebuilt here; the operation handed to it runs at once. */
public class ExponentialBackoff {
    public static void a(ExponentialBackoff backoff, Runnable operation) {
        operation.run();
    }
}
