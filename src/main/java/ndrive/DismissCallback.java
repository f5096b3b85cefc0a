package ndrive;

import com.sysator.ui.details.FullScreenImageOverlayFragment;
import com.sysator.ui.details.GalleryFullScreenImageOverlayFragment;

/**
 * The end of a full-screen picture overlay's fade-out: the overlay is dismissed. Kind 1: a place's
 * picture (FullScreenImageOverlayFragment); kind 2: a gallery picture.
 */
public final class DismissCallback implements Runnable {
    public final Object fragment;
    public final int kind;

    public DismissCallback(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            FullScreenImageOverlayFragment.dismissAfterFadeOut((FullScreenImageOverlayFragment) fragment);
        } else {
            GalleryFullScreenImageOverlayFragment.dismissAfterFadeOut((GalleryFullScreenImageOverlayFragment) fragment);
        }
    }
}
