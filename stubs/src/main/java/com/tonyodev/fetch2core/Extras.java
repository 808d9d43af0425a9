package com.tonyodev.fetch2core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the download manager's (Fetch) extras: the string key/value pairs a download
 * carries. Only the members the code calls: the map constructor, a() (the map) and b() (empty).
 */
public class Extras {
    private final Map<String, String> data;

    public Extras(Map data) {
        this.data = new LinkedHashMap<String, String>(data);
    }

    /** The pairs, read-only, in their insertion order. */
    public Map a() {
        return Collections.unmodifiableMap(data);
    }

    /** True when there are no pairs. */
    public boolean b() {
        return data.isEmpty();
    }
}
