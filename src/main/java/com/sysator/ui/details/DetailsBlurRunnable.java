/*
 * Loads a fallback once a result's image has failed to load. The result's empty-state icon goes
 * into the original target, and a blurred copy of the same icon goes into the fragment's backdrop
 * view when that view exists. The load runs from a posted Handler message, so it first checks that
 * the fragment still has a view.
 */
package com.sysator.ui.details;


import ndrive.BlurTransform;
import ndrive.DisplayUtils;
import ndrive.ImageLoader;
import ndrive.ImageRequest;
import com.bumptech.glide.request.target.Target;
import ndrive.AbstractModelProvider;
import ndrive.SearchResult2;

public final class DetailsBlurRunnable implements Runnable {
    public final DetailsImageLoadListener callback;
    public final SearchResult2 request;
    public final Target target;

    public DetailsBlurRunnable(final DetailsImageLoadListener callback, final SearchResult2 request, final Target target) {
        this.callback = callback;
        this.request = request;
        this.target = target;
    }

    @Override
    public final void run() {
        // The fragment comes from the listener that posted this runnable.
        final DetailsFragment fragment = callback.fragment;

        // By the time the posted message runs, the fragment may have lost its view. Loading into
        // it would then target a dead view tree.
        if (fragment.getView() == null) {
            return;
        }

        final ImageRequest bitmapRequest = ImageLoader.with(fragment.requireContext()).asBitmap();
        // The fallback model is the empty-state icon that AbstractModelProvider picks for this
        // result.
        final ImageRequest fallbackRequest = bitmapRequest.load(AbstractModelProvider.emptyStateIconFor(this.request)).withDefaults();
        fallbackRequest.into(this.target);
        // The blurred copy uses a 2 dp radius converted to pixels for the fragment's context. The
        // 4 is passed to BlurTransform as is.
        if (fragment.backdropImageBlur != null) {
            ((ImageRequest) ImageLoader.with(fragment.requireContext()).asBitmap().load(AbstractModelProvider.emptyStateIconFor(this.request)).withDefaults()).transform(new BlurTransform(DisplayUtils.dpToPx(2.0f, fragment.requireContext()), 4), true).into(fragment.backdropImageBlur);
        }
    }
}
