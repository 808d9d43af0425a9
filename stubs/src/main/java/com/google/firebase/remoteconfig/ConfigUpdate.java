package com.google.firebase.remoteconfig;

import java.util.Set;

/** Plain stand-in (stubs/) for Firebase's Remote Config update: the SDK's engine is not rebuilt here; the keys a real-time update changed. */
public class ConfigUpdate {
    public Set<String> updatedKeys = new java.util.HashSet<>();
}
