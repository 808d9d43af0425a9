package com.google.firebase.firestore;

/** Plain stand-in (stubs/) for Firebase's Firestore transaction options: the SDK's engine is not rebuilt here; the attempts a transaction may take. */
public class TransactionOptions {
    public int maxAttempts = 5;
}
