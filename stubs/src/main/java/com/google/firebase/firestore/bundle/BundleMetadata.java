package com.google.firebase.firestore.bundle;

/** Plain stand-in (stubs/) for a Firestore bundle's metadata (no bundle is loaded here). */
public class BundleMetadata {
}
