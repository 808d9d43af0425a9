package com.google.firebase.remoteconfig.internal;

import java.io.IOException;

/** Plain stand-in (stubs/) for Firebase's Remote Config storage client: the SDK's engine is not rebuilt here; the values file stands for the stored config (FirebaseRemoteConfig reads it), so this one holds none. */
public class ConfigStorageClient {
    public Object read() throws IOException {
        return null;
    }
}
