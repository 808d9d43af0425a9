package com.google.firebase.perf.metrics;

import com.google.firebase.perf.v1.TraceMetric;

/** Plain stand-in (stubs/) for Performance's app start trace: Performance records nothing here. */
public class AppStartTrace {
    public static void a(AppStartTrace trace, TraceMetric.Builder metric) {
    }
}
