package com.google.firebase.firestore.model;

/** Plain stand-in (stubs/) for Firebase's Firestore document key: the SDK's engine is not rebuilt here; a document's path. */
public class DocumentKey {
    public String path = "";
}
