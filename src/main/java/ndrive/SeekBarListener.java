/*
 * Seek bar listener whose behavior depends on mode. In mode 1, a drag pauses playback when seeks
 * are deferred, seeks as the user moves the bar, then commits the last position and resumes
 * playback on release. Every other mode acts only on release, writing the bar's final progress
 * into the volume setting of the fragment behind the item's callback. Scrubbing state lives in
 * fields of VideoControlsView, so a drag's onStartTrackingTouch must come before its
 * onProgressChanged calls for seeking to happen during the drag.
 */
package ndrive;

import android.widget.SeekBar;

import com.sysator.automotive.ui.settings.VolumeSettingsFragment;

/**
 * mode 0 expects a VolumeSettingsItem owner (car slider), 1 a VideoControlsView, and any other
 * value a VolumeSettingsItem. A mismatch throws ClassCastException.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Object owner;
    public final int mode;

    public SeekBarListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
    private final void onSeekProgressUpdate(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                VideoControlsView controls = (VideoControlsView) this.owner;
                // Seeks only during a drag the user started; programmatic setProgress calls and
                // changes outside onStartTrackingTouch do nothing.
                if (controls.player != null && controls.controlsEnabled && fromUser && controls.scrubbing) {
                    long duration = controls.duration;
                    // Skips seeking when the duration is zero or negative, since no position can
                    // be derived from it.
                    if (duration > 0L) {
                        // progress is in thousandths of the duration
                        long position = duration * progress / 1000L;
                        // With duration 120000 and progress 250, the position is 120000 * 250 /
                        // 1000 = 30000; multiplying first avoids losing precision in long
                        // division. The first argument is !isDeferredSeek().
                        controls.seekTo(!controls.isDeferredSeek(), position);
                    }
                }
                return;
            default:
                return;
        }
    }

    private final void onSeekProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    private final void onSeekStarted(SeekBar seekBar) {
    }

    private final void onSeekStopped(SeekBar seekBar) {
    }


    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                break;
            case 1:
                VideoControlsView controls = (VideoControlsView) this.owner;
                if (controls.player != null && controls.controlsEnabled) {
                    // Set first so that the onProgressChanged calls that follow start seeking.
                    controls.scrubbing = true;
                    // Cancels the three pending runnables on this view so none runs during the
                    // drag; they are not posted again here.
                    controls.removeCallbacks(controls.hideAction);
                    controls.removeCallbacks(controls.updateProgressAction);
                    controls.removeCallbacks(controls.tickAction);
                    if (controls.overlayVisible) {
                        controls.setOverlayVisible(false);
                    }
                    // When seeks are deferred, playback is paused during the drag, and
                    // resumeAfterSeek records that onStopTrackingTouch must restart it.
                    if (controls.isDeferredSeek() && controls.player.isPlaying()) {
                        controls.resumeAfterSeek = true;
                        VideoControlsView.Controller controller = controls.player.controller;
                        if (controller != null) {
                            controller.pause();
                        }
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                VolumeSettingsItem item = (VolumeSettingsItem) this.owner;
                ClickCallback clickCallback = item.callback;
                if (clickCallback != null) {
                    // The volume is written only on release, so a drag stores a single final
                    // value.
                    int progress = seekBar.getProgress();
                    ((VolumeSettingsFragment) clickCallback.target).settings.soundGroup.volume.setValue(progress);
                    return;
                } else {
                    return;
                }
            case 1:
                VideoControlsView controls = (VideoControlsView) this.owner;
                if (controls.player != null && controls.controlsEnabled) {
                    controls.scrubbing = false;
                    // Read before seekTargetPosition and seekRequestTime are reset to -1, so the
                    // reset cannot change the position committed below.
                    long latestSeekPosition = controls.getLatestSeekPosition();
                    if (controls.isDeferredSeek()) {
                        controls.seekTargetPosition = -1L;
                        controls.seekRequestTime = -1L;
                    }
                    // Release always seeks with true, whatever the deferred mode, so the final
                    // position is committed.
                    controls.seekTo(true, latestSeekPosition);
                    // Resumes only if onStartTrackingTouch paused playback. The flag is cleared
                    // first, so a second release does not resume again.
                    if (controls.resumeAfterSeek) {
                        controls.resumeAfterSeek = false;
                        VideoControlsView.Controller controller = controls.player.controller;
                        if (controller != null) {
                            controller.resume();
                        }
                    }
                }
                return;
            default:
                // Same handling as mode 0: a missing callback leaves the volume unchanged.
                ClickCallback valueCallback = ((VolumeSettingsItem) this.owner).callback;
                if (valueCallback != null) {
                    int progress = seekBar.getProgress();
                    ((VolumeSettingsFragment) valueCallback.target).settings.soundGroup.volume.setValue(progress);
                    return;
                } else {
                    return;
                }
        }
    }
}
