// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.mobileads;

// Drives a full-screen video ad; none ever plays, so it is at position 0 and not complete.
public class VastVideoViewController {
    // told when the video is finished with
    public Listener c;
    public boolean closing;

    public interface Listener {
        void onVideoFinish(int position);
    }

    public boolean isComplete() {
        return false;
    }

    public void setClosing(boolean closing) {
        this.closing = closing;
    }

    // no trackers are registered without an ad
    public void handleExitTrackers() {
    }

    public int getCurrentPosition() {
        return 0;
    }
}
