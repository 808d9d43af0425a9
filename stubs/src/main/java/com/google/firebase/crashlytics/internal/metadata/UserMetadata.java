package com.google.firebase.crashlytics.internal.metadata;

import java.util.List;

/** Plain stand-in (stubs/) for Firebase's Crashlytics user metadata: the SDK's engine is not rebuilt here; it keeps the rollouts it is handed. */
public class UserMetadata {
    public List rollouts;

    public static Object a(UserMetadata metadata, List rollouts) {
        metadata.rollouts = rollouts;
        return null;
    }
}
