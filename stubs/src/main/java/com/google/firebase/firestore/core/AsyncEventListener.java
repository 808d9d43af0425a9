package com.google.firebase.firestore.core;

/** Plain stand-in (stubs/) for Firebase's Firestore event listener: the SDK's engine is not rebuilt here; a listener of the engine's events. */
public class AsyncEventListener {
}
