/*
 * Handles touch on a VAST video. On release it sets closing to whether the video is complete,
 * fires the exit trackers and reports the current position as the finish.
 */
package ndrive;

import android.view.MotionEvent;
import android.view.View;

import com.mopub.mobileads.VastVideoViewController;

public final class VideoTouchListener implements View.OnTouchListener {
    public final VastVideoViewController controller;

    public VideoTouchListener(VastVideoViewController vastVideoViewController) {
        this.controller = vastVideoViewController;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Every event returns true, so the view keeps receiving the rest of each gesture.
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        this.controller.setClosing(this.controller.isComplete());
        this.controller.handleExitTrackers();
        this.controller.c.onVideoFinish(this.controller.getCurrentPosition());
        return true;
    }
}
