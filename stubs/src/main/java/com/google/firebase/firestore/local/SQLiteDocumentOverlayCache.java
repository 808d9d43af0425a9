package com.google.firebase.firestore.local;

import java.util.Map;

/** Plain stand-in (stubs/) for Firebase's Firestore SQLite overlay cache: the SDK's engine is not rebuilt here; the documents stay in the local client's files, so the cache's steps do nothing. */
public class SQLiteDocumentOverlayCache {
    public static void a(SQLiteDocumentOverlayCache cache, byte[] bytes, int largestBatchId, Map overlays) {
    }
}
