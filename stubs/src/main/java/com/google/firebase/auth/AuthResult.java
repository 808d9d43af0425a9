package com.google.firebase.auth;

/** Stand-in (stubs/) for the result of a sign-in or sign-up: the signed-in account. */
public class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
