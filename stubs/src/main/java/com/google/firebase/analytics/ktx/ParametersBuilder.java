package com.google.firebase.analytics.ktx;

import android.os.Bundle;

/** Stand-in (stubs/) for the Analytics event-parameters builder: string parameters into a Bundle. */
public class ParametersBuilder {
    private final Bundle bundle = new Bundle();

    public Bundle getBundle() {
        return bundle;
    }

    public void param(String key, String value) {
        bundle.putString(key, value);
    }
}
