// Stand-in for Google Analytics (can't be had here): the hit builder the tracker code creates.
package com.google.android.gms.analytics;

public final class EventHitBuilder extends HitBuilder {
    public EventHitBuilder() {
    }

    public EventHitBuilder(int unused) {
    }
}
