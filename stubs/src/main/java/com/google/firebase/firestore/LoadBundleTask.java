package com.google.firebase.firestore;

/** Plain stand-in (stubs/) for Firestore's bundle-loading task: the SDK's engine is not rebuilt here and no bundle is loaded, so no progress is told. */
public class LoadBundleTask {
    public static void a(LoadBundleTask task, OnProgressListener listener) {
    }
}
