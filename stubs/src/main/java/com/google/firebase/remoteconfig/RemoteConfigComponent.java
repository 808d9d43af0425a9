package com.google.firebase.remoteconfig;

/** Plain stand-in (stubs/) for Firebase's Remote Config component: the SDK's engine is not rebuilt here; its default is the one FirebaseRemoteConfig. */
public class RemoteConfigComponent {
    public FirebaseRemoteConfig getDefault() {
        return FirebaseRemoteConfig.getInstance();
    }
}
