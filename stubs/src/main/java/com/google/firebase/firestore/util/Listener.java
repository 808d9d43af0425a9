package com.google.firebase.firestore.util;

/** Plain stand-in (stubs/) for Firebase's Firestore listener: the SDK's engine is not rebuilt here; told of a value. */
public interface Listener<T> {
    void onValue(T value);
}
