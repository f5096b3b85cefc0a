/*
 * Runs once the ad video is prepared and finishes setting up the VAST controller. It reports the
 * player's duration to the viewability manager, adjusts the skip offset, calls D(1.0f) on the
 * media player, passes companion ads and the duration on, then calibrates the progress bar and
 * radial countdown from the close-button delay and current position. Durations and positions are
 * narrowed to int; calibration is marked done last.
 */
package ndrive;

import com.mopub.common.ExternalViewabilitySessionManager;
import com.mopub.mobileads.VastVideoViewController;

import java.util.Set;

public final class VideoPreparedRunnable implements Runnable {

    public final VastVideoViewController controller;

    public final PlaybackEngine player;

    public VideoPreparedRunnable(PlaybackEngine playbackEngine, VastVideoViewController vastVideoViewController) {
        this.player = playbackEngine;
        this.controller = vastVideoViewController;
    }

    @Override
    public final void run() {
        ExternalViewabilitySessionManager manager = this.controller.l;
        manager.onVideoPrepared(this.player.getDuration());
        VastVideoViewController._access$adjustSkipOffset(this.controller);
        this.controller.getMediaPlayer().D(1.0f);
        Set companionAds = this.controller.i;
        this.controller.c.onCompanionAdsReady(companionAds, (int) this.player.getDuration());
        this.controller.getProgressBarWidget().calibrateAndMakeVisible((int) this.player.getDuration(), this.controller.getShowCloseButtonDelay());
        this.controller.getRadialCountdownWidget().calibrateAndMakeVisible(this.controller.getShowCloseButtonDelay());
        this.controller.getRadialCountdownWidget().updateCountdownProgress(this.controller.getShowCloseButtonDelay(), (int) this.player.getCurrentPosition());
        // Set only after every widget has been calibrated and made visible.
        this.controller.setCalibrationDone(true);
    }
}
