package com.google.firebase.firestore.core;

/** Plain stand-in (stubs/) for Firebase's Firestore core transaction: the SDK's engine is not rebuilt here; a transaction of the engine. */
public class Transaction {
}
