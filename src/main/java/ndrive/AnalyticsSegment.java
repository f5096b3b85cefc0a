/*
 * Passes segment ids to Firebase Analytics from two EmptyCallbacks hooks. attachContext fetches
 * the FirebaseAnalytics instance and, when a segment id exists, queues an AnalyticsValueTask with
 * it. setAdSegmentId queues a UserPropertyTask for the ad_segment_id property, so attachContext
 * must have run first.
 */
package ndrive;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsSegment extends EmptyCallbacks {
    public final String segmentId;
    public FirebaseAnalytics analytics;

    /**
     * A 40-character id keeps characters 4 to 39; a null id stays null, and attachContext then
     * queues nothing.
     */
    public AnalyticsSegment(String segmentId) {
        super();
        // Keeps at most the last 36 characters
        this.segmentId = segmentId == null || segmentId.length() <= 36 ? segmentId : segmentId.substring(segmentId.length() - 36);
    }

    @Override  // ndrive.EmptyCallbacks
    public void setAdSegmentId(String adSegmentId) {
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        Dispatcher dispatcher = firebaseAnalytics.a;
        dispatcher.getClass();
        UserPropertyTask task = new UserPropertyTask(dispatcher, null, "ad_segment_id", adSegmentId, false);
        dispatcher.dispatch(task);
    }

    @Override  // ndrive.EmptyCallbacks
    public void attachContext(Context applicationContext) {
        this.analytics = FirebaseAnalytics.getInstance(applicationContext);
        if(this.segmentId != null) {
            FirebaseAnalytics firebaseAnalytics = this.analytics;
            Dispatcher dispatcher = firebaseAnalytics.a;
            dispatcher.getClass();
            AnalyticsValueTask task = new AnalyticsValueTask(dispatcher, this.segmentId, 0);
            dispatcher.dispatch(task);
        }
    }
}
