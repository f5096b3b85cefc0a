// Stand-in for Google Analytics (can't be had here): collects one hit's parameters.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilder {
    private final Map<String, String> params = new HashMap<>();

    public final HitBuilder set(String key, String value) {
        if (key != null) {
            params.put(key, value);
        }
        return this;
    }

    public final Map<String, String> build() {
        return new HashMap<>(params);
    }
}
