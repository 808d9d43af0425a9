package com.google.firebase.firestore.util;

/** Plain stand-in (stubs/) for Firebase's Firestore function: the SDK's engine is not rebuilt here; one value to another. */
public interface Function<I, O> {
    O apply(I input);
}
