/*
 * One polling pass over the views an ImpressionTracker follows. For each entry in c whose minimum
 * view time has elapsed since its timestamp, as judged by f, the impression is recorded and marked
 * recorded and its view is collected. The collected views are then removed from the tracker. The
 * pass is scheduled again while c still has entries.
 */
package ndrive;

import android.view.View;

import com.mopub.nativeads.ImpressionInterface;
import com.mopub.nativeads.ImpressionTracker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ImpressionPollingRunnable implements Runnable {
    public final ImpressionTracker impressionTracker;
    /**
     * Scratch list reused across passes and emptied at the end of each one.
     */
    public final ArrayList pendingViews;

    public ImpressionPollingRunnable(ImpressionTracker impressionTracker) {
        this.impressionTracker = impressionTracker;
        this.pendingViews = new ArrayList();
    }

    @Override
    public void run() {
        Iterator it;
        ArrayList arrayList;
        ImpressionTracker impressionTracker = this.impressionTracker;
        Iterator entries = impressionTracker.c.entrySet().iterator();
        while (true) {
            boolean hasNext = entries.hasNext();
            arrayList = this.pendingViews;
            if (!hasNext) {
                break;
            }
            Map.Entry entry = (Map.Entry) entries.next();
            View view = (View) entry.getKey();
            long timestamp = ((ImpressionEntry) entry.getValue()).timestamp;
            int minTimeViewed = ((ImpressionInterface) ((ImpressionEntry) entry.getValue()).impression).getImpressionMinTimeViewed();
            if (impressionTracker.f.hasRequiredTimeElapsed(timestamp, minTimeViewed)) {
                ((ImpressionInterface) ((ImpressionEntry) entry.getValue()).impression).recordImpression(view);
                ((ImpressionInterface) ((ImpressionEntry) entry.getValue()).impression).setImpressionRecorded();
                arrayList.add(view);
            }
        }
        // Removal waits until the loop over c has ended; the loop itself only reads c.
        it = arrayList.iterator();
        while (it.hasNext()) {
            View pendingView = (View) it.next();
            impressionTracker.removeView(pendingView);
        }
        arrayList.clear();
        // Reposts e on d after 250 ms, but only when c still has entries and d.hasMessages(0) is
        // false.
        if (!impressionTracker.c.isEmpty() && !impressionTracker.d.hasMessages(0)) {
            impressionTracker.d.postDelayed(impressionTracker.e, 250L);
        }
    }
}
