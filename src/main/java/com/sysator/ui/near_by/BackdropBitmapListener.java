/*
 * Relays a finished near-by image load into a blurred copy for the backdrop. When the fragment
 * holds a blur view, the success callback posts a BackdropImageLoader for the same model; the
 * failure callback does nothing and returns false.
 */
package com.sysator.ui.near_by;

import android.os.Handler;

import com.bumptech.glide.request.target.Target;

import ndrive.ImageRequestListener;

public final class BackdropBitmapListener implements ImageRequestListener {
    public final NearByFragment fragment;

    public BackdropBitmapListener(NearByFragment nearByFragment) {
        this.fragment = nearByFragment;
    }

    @Override
    public final void onResourceReady(Object resource, Object model) {
        // Without a blur view there is nowhere to put the blurred copy, so no work is posted.
        if (this.fragment.backdropImageBlur != null) {
            // The Handler is bound to the calling thread's looper, so the second load starts after
            // this callback has returned rather than inside it.
            new Handler().post(new BackdropImageLoader(this, model));
        }
    }

    @Override
    public final boolean onLoadFailed(Target target) {
        return false;
    }
}
