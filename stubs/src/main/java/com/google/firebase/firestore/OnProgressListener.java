package com.google.firebase.firestore;

/** Plain stand-in (stubs/) for Firestore's bundle-loading progress listener. */
public interface OnProgressListener {
}
