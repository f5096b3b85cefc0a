package ndrive;

import android.widget.SeekBar;

import com.sysator.automotive.ui.settings.SliderSettingsScreen;

/**
 * The volume slider of a settings row: mode 0 (car) and any other mode (phone) expect a
 * VolumeSettingsItem owner. A mismatch throws ClassCastException.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Object owner;
    public final int mode;

    public SeekBarListener(Object obj, int mode) {
        this.mode = mode;
        this.owner = obj;
    }
    private final void onSeekProgressUpdate(SeekBar seekBar, int i, boolean z) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    private final void onSeekProgressChanged(SeekBar seekBar, int i, boolean z) {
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
            default:
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                // Settings sliders publish only the final value on release, not during the drag.
                // With no callback, nothing is saved.
                VolumeSettingsItem item = (VolumeSettingsItem) this.owner;
                ClickCallback clickCallback = item.callback;
                if (clickCallback != null) {
                    int i = seekBar.getProgress();
                    ((SettingsValue) ((SliderSettingsScreen) clickCallback.target).viewModel.sliderState.value).update(i);
                    return;
                } else {
                    return;
                }
            default:
                // Same as mode 0, but writes to the volume screen's view model.
                ClickCallback valueCallback = ((VolumeSettingsItem) this.owner).callback;
                if (valueCallback != null) {
                    int progress = seekBar.getProgress();
                    ((SettingsValue) ((VolumeSettingsScreen) valueCallback.target).viewModel.sliderState.value).update(progress);
                    return;
                } else {
                    return;
                }
        }
    }
}
