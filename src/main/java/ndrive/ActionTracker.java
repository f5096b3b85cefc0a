package ndrive;

/** Reports the use of map screen controls as analytics events of the "Map" category. */
public final class ActionTracker {
    public final AnalyticsTracker analytics;

    public ActionTracker(AnalyticsTracker analytics) {
        this.analytics = analytics;
    }

    /** byUser tells a tap from a change the app made itself. */
    public final void track(TrackedAction action, boolean byUser) {
        analytics.sendEvent("Map", action.label, null, byUser ? "User" : "Auto");
    }
}
