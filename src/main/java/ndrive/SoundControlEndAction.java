package ndrive;

import com.sysator.ui.navigation.SoundControlFragment;

/**
 * Runs when the sound control's label finished fading in. Kind 0: the label, telling the new sound
 * setting, fades out again after a short while.
 */
public final class SoundControlEndAction implements Runnable {
    /** How long the label stays fully shown, in ms. */
    public static final long LABEL_SHOWN_MS = 2000L;

    public final SoundControlFragment fragment;
    public final int kind;

    public SoundControlEndAction(SoundControlFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            default:
                fragment.soundStateTxt.animate().alpha(0f).setStartDelay(LABEL_SHOWN_MS).start();
        }
    }
}
