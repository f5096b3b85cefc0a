// Stand-in for Google Analytics (can't be had here): the analytics instance the app's tracker code
// asks for. No hit leaves the device.
package com.google.android.gms.analytics;

import java.util.ArrayList;

public final class AnalyticsInstance {
    // Instances waiting to be set up, as the tracker code reads it.
    public static final ArrayList<AnalyticsInstance> pending = new ArrayList<>();

    public final Object analyticsContext;
    public boolean dryRun = true;

    public AnalyticsInstance(Object analyticsContext) {
        this.analyticsContext = analyticsContext;
    }
}
