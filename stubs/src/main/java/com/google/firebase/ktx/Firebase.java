package com.google.firebase.ktx;

/** Stand-in (stubs/) for Firebase's Kotlin entry object, the receiver of the products' extensions. */
public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
