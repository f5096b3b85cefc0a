// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.mobileads;

import com.mopub.common.ExternalViewabilitySessionManager;

import java.util.HashSet;
import java.util.Set;

import ndrive.PlaybackEngine;

// Drives a full-screen video ad; none ever plays, so it is at position 0 and not complete.
public class VastVideoViewController {
    // told when the video is finished with
    public Listener c;
    public boolean closing;
    // the viewability session and the companion ads: none without an ad
    public final ExternalViewabilitySessionManager l = new ExternalViewabilitySessionManager();
    public final Set i = new HashSet();
    public final PlaybackEngine mediaPlayer = new PlaybackEngine();
    public final Widget progressBarWidget = new Widget();
    public final Widget radialCountdownWidget = new Widget();
    public int showCloseButtonDelay;
    public boolean calibrationDone;

    public interface Listener {
        void onVideoFinish(int position);

        void onCompanionAdsReady(Set companionAds, int duration);
    }

    // a progress bar or countdown: what it was calibrated to, and whether it shows
    public static final class Widget {
        public int duration;
        public int delay;
        public int progress;
        public boolean visible;

        public void calibrateAndMakeVisible(int duration, int delay) {
            this.duration = duration;
            this.delay = delay;
            this.visible = true;
        }

        public void calibrateAndMakeVisible(int delay) {
            calibrateAndMakeVisible(delay, delay);
        }

        public void updateCountdownProgress(int delay, int position) {
            this.progress = Math.min(position, delay);
        }
    }

    // without an ad there is no skip offset, so the close button's delay stays as it is
    public static void _access$adjustSkipOffset(VastVideoViewController controller) {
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

    public PlaybackEngine getMediaPlayer() {
        return mediaPlayer;
    }

    public Widget getProgressBarWidget() {
        return progressBarWidget;
    }

    public Widget getRadialCountdownWidget() {
        return radialCountdownWidget;
    }

    public int getShowCloseButtonDelay() {
        return showCloseButtonDelay;
    }

    public void setCalibrationDone(boolean calibrationDone) {
        this.calibrationDone = calibrationDone;
    }
}
