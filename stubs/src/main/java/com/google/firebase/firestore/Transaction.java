package com.google.firebase.firestore;

/** Plain stand-in (stubs/) for Firebase's Firestore transaction: the SDK's engine is not rebuilt here; its update function. */
public class Transaction {
    public interface Function<T> {
        T apply(Transaction transaction);
    }
}
