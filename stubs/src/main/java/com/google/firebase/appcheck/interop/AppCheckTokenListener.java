package com.google.firebase.appcheck.interop;

import com.google.firebase.appcheck.AppCheckTokenResult;

/** Plain stand-in (stubs/) for Firebase's App Check token listener: the SDK's engine is not rebuilt here; told of each new token. */
public interface AppCheckTokenListener {
    void onAppCheckTokenChanged(AppCheckTokenResult result);
}
