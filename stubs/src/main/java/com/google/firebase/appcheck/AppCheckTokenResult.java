package com.google.firebase.appcheck;

/** Plain stand-in (stubs/) for Firebase's App Check token result: the SDK's engine is not rebuilt here; a token's result, with its token. */
public class AppCheckTokenResult {
    public String token = "";
}
