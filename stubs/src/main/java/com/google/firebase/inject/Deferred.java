package com.google.firebase.inject;

/** Plain stand-in (stubs/) for Firebase's deferred component: the SDK's engine is not rebuilt here; a component that may come later; its handler is handed the provider. */
public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
