package ndrive;

import com.sysator.automotive.ui.details.AutomotiveFullScreenImageOverlayFragment;

/** Ends the car full-screen image overlay's fade-out (kind 0): the overlay is then dismissed. */
public final class OverlayDismissListener implements Runnable {
    public final AutomotiveFullScreenImageOverlayFragment fragment;
    public final int kind;

    public OverlayDismissListener(AutomotiveFullScreenImageOverlayFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AutomotiveFullScreenImageOverlayFragment.completeDismiss(fragment);
    }
}
