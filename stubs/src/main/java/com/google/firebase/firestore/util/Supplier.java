package com.google.firebase.firestore.util;

/** Plain stand-in (stubs/) for Firebase's Firestore supplier: the SDK's engine is not rebuilt here; gives a value. */
public interface Supplier<T> {
    T get();
}
