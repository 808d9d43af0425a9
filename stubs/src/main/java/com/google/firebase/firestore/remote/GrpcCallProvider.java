package com.google.firebase.firestore.remote;

/** Plain stand-in (stubs/) for Firebase's Firestore gRPC call provider: the SDK's engine is not rebuilt here; no channel is opened (null). */
public class GrpcCallProvider {
    public static Object g(GrpcCallProvider provider) {
        return null;
    }
}
