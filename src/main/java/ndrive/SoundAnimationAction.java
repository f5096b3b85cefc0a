package ndrive;

import android.view.View;

import com.sysator.ui.navigation.SoundControlFragment;

/**
 * Around the sound button's fade: built (show, fragment) it runs at the start and makes a button
 * that fades in visible; built (fragment, show) it runs at the end and removes a button that faded
 * out from the layout.
 */
public final class SoundAnimationAction implements Runnable {
    public final SoundControlFragment fragment;
    public final boolean show;
    public final boolean atStart;

    public SoundAnimationAction(boolean show, SoundControlFragment fragment) {
        this.fragment = fragment;
        this.show = show;
        this.atStart = true;
    }

    public SoundAnimationAction(SoundControlFragment fragment, boolean show) {
        this.fragment = fragment;
        this.show = show;
        this.atStart = false;
    }

    @Override
    public final void run() {
        if (atStart && show) {
            fragment.soundControlBtn.setVisibility(View.VISIBLE);
        } else if (!atStart && !show) {
            fragment.soundControlBtn.setVisibility(View.GONE);
        }
        fragment.soundVisible = show;
    }
}
