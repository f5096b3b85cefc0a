// Stand-in for Google Analytics (can't be had here): a tracker keeps its parameters and takes hits,
// which go nowhere.
package com.google.android.gms.analytics;

import com.google.android.gms.internal.gtm.zzbv;

import java.util.HashMap;
import java.util.Map;

public final class Tracker {
    public final zzbv analyticsContext;
    public final Map<String, String> params = new HashMap<>();

    public Tracker(zzbv analyticsContext, String trackingId) {
        this.analyticsContext = analyticsContext;
        params.put("&tid", trackingId);
    }

    // Set-up after creation; nothing to prepare here.
    public void zzX() {
    }

    public void set(String key, String value) {
        params.put(key, value);
    }

    // The hit is merged with the tracker's parameters and dropped: there is no analytics service.
    public void send(Map<String, String> hit) {
        Map<String, String> merged = new HashMap<>(params);
        merged.putAll(hit);
    }
}
