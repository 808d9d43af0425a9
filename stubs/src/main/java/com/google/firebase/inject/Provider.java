package com.google.firebase.inject;

/** Plain stand-in (stubs/) for Firebase's component provider: the SDK's engine is not rebuilt here; gives a component. */
public interface Provider<T> {
    T get();
}
