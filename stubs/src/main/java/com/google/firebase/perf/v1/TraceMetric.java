package com.google.firebase.perf.v1;

/** Plain stand-in (stubs/) for Performance's trace metric message and its builder. */
public class TraceMetric {
    public static class Builder {
    }
}
