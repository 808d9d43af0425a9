package com.google.firebase.auth;

/** Stand-in (stubs/) for a Firebase account as the app reads it: an account without email is anonymous. */
public class FirebaseUser {
    private final String uid;
    private final String email;
    private final String displayName;

    FirebaseUser(String uid, String email, String displayName) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The account's profile photo; accounts kept by this stand-in have none (Firebase gives null then). */
    @androidx.annotation.Nullable
    public android.net.Uri getPhotoUrl() {
        return null;
    }

    public boolean isAnonymous() {
        return email == null;
    }
}
