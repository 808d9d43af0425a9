package com.google.firebase.firestore.auth;

import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.inject.Provider;

/** Plain stand-in (stubs/) for Firebase's Firestore App Check token provider: the SDK's engine is not rebuilt here; it keeps the App Check provider it is handed and the last token. */
public class FirebaseAppCheckTokenProvider {
    public Provider provider;
    public AppCheckTokenResult lastToken;

    public static void a(FirebaseAppCheckTokenProvider tokens, Provider provider) {
        tokens.provider = provider;
    }

    public static void b(FirebaseAppCheckTokenProvider tokens, AppCheckTokenResult result) {
        tokens.lastToken = result;
    }
}
