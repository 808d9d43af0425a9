package com.google.firebase.firestore.auth;

/** Plain stand-in (stubs/) for Firebase's Firestore user: the SDK's engine is not rebuilt here; the signed-in user's uid, or null. */
public class User {
    public String uid;
}
