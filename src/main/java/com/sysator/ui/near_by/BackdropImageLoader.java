/*
 * Runnable that BackdropBitmapListener posts after an image loads. It asks the app-wide image
 * loader for the same model as a bitmap with default options and a BlurTransform, and puts the
 * result into the near-by fragment's backdrop blur view.
 */
package com.sysator.ui.near_by;

import com.sysator.app.Application;

import ndrive.BlurTransform;
import ndrive.DisplayUtils;
import ndrive.ImageLoader;
import ndrive.ImageRequest;

public final class BackdropImageLoader implements Runnable {
    public final BackdropBitmapListener listener;
    public final Object model;

    public BackdropImageLoader(BackdropBitmapListener listener, Object model) {
        this.listener = listener;
        this.model = model;
    }

    // Loads the same image again, blurred, into the backdrop blur view
    @Override
    public final void run() {
        // requireContext throws if the fragment is no longer attached when the runnable runs. The
        // 2 dp radius is converted to pixels with that context before it reaches BlurTransform.
        NearByFragment nearByFragment = this.listener.fragment;
        ((ImageRequest) ImageLoader.with(Application.currentInstance).asBitmap().load(this.model).withDefaults()).transform(new BlurTransform(DisplayUtils.dpToPx(2.0f, nearByFragment.requireContext()), 4), true).into(nearByFragment.backdropImageBlur);
    }
}
