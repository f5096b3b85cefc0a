/*
 * Periodic check that notifies a listener once a tracked view has shown at least a minimum area,
 * in dips, for at least a minimum time. Each run measures the visible rectangle, starts the timer
 * on the first qualifying check, and fires once the elapsed uptime reaches the threshold. Until
 * notification it reposts the tracker's check task every 100 ms, and checkScheduled prevents
 * queuing that task twice.
 */
package ndrive;

import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;

import com.mopub.common.util.Dips;

public final class VisibilityCheckTask implements Runnable {

  public final VisibilityTracker tracker;

  public VisibilityCheckTask(VisibilityTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public void run() {
    VisibilityTracker tracker = this.tracker;
    if (tracker.notified) {
      return;
    }
    // Clearing the flag first lets this run reschedule itself at the end.
    tracker.checkScheduled = false;
    VisibilityChecker cell = tracker.checker;
    View view = tracker.trackedView;
    // Measuring proceeds only for a present, VISIBLE view of nonzero size whose root view is
    // attached to a parent.
    if (view != null && view.getVisibility() == View.VISIBLE && tracker.rootView.getParent() != null
        && view.getWidth() > 0 && view.getHeight() > 0) {
      Rect bounds = cell.bounds;
      if (view.getGlobalVisibleRect(bounds)) {
        int visibleWidthPx = bounds.width();
        Context context = view.getContext();
        int visibleWidth = Dips.pixelsToIntDips(visibleWidthPx, context);

        int visibleHeightPx = bounds.height();
        Context context2 = view.getContext();
        int visibleHeight = Dips.pixelsToIntDips(visibleHeightPx, context2);
        // Example: a visible rectangle of 200 by 50 dips gives an area of 10000, which is compared
        // against row as the minimum.
        int visibleArea = visibleHeight * visibleWidth;
        long minArea = cell.row;
        if ((long) visibleArea >= minArea) {
          long baseTime;
          // Long.MIN_VALUE means timing has not started, so the first qualifying check records the
          // current uptime as the start.
          if (cell.lastEventTime == Long.MIN_VALUE) {
            baseTime = SystemClock.uptimeMillis();
            cell.lastEventTime = baseTime;
          }
          long observationStart = cell.lastEventTime;
          if (observationStart != Long.MIN_VALUE) {
            long currentTime = SystemClock.uptimeMillis();
            long duration = currentTime - cell.lastEventTime;
            long threshold = cell.column;
            // Example: with column at 1000, a check 1200 ms after the start fires, while one at
            // 600 ms keeps polling.
            if (duration >= threshold) {
              VisibilityListener listener = tracker.listener;
              if (listener != null) {
                ((VisibilityListenerImpl) listener).onVisibilityChanged();
                // notified is set only when a listener exists, so without one the task keeps
                // polling.
                tracker.notified = true;
              }
            }
          }
        }
      }
    }
    if (tracker.notified) {
      return;
    }
    if (tracker.checkScheduled) {
      return;
    }
    tracker.checkScheduled = true;
    // Posting tracker.checkTask after 100 ms repeats the check, and the earlier return on notified
    // ends the cycle.
    tracker.handler.postDelayed(tracker.checkTask, 100L);
  }
}
