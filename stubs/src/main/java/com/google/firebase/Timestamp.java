package com.google.firebase;

/** Plain stand-in (stubs/) for Firebase's timestamp: the SDK's engine is not rebuilt here; seconds and nanoseconds. */
public class Timestamp {
    public long seconds;
    public int nanoseconds;
}
