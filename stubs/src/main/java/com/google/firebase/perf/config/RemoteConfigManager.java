package com.google.firebase.perf.config;

/** Plain stand-in (stubs/) for Firebase's Performance's remote config manager: the SDK's engine is not rebuilt here; it keeps the outcome of the last activation. */
public class RemoteConfigManager {
    public Boolean activated;
    public Exception failure;

    public static void a(RemoteConfigManager manager, Exception exception) {
        manager.failure = exception;
    }

    public static void b(RemoteConfigManager manager, Boolean activated) {
        manager.activated = activated;
    }
}
