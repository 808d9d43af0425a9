package com.google.firebase.firestore.core;

/** Plain stand-in (stubs/) for Firebase's Firestore core query: the SDK's engine is not rebuilt here; a query of the engine (the local client evaluates com.google.firebase.firestore.Query). */
public class Query {
}
