/*
 * Handles the outcome of the details image load. On success it reloads the same model as a blurred
 * bitmap into the fragment's backdrop view. On failure it sets or clears the contact initials and,
 * when the result has an empty-state icon, posts a DetailsBlurRunnable that loads that icon
 * instead. Both paths stop once the fragment has no view.
 */
package com.sysator.ui.details;

import android.graphics.Bitmap;
import android.os.Handler;

import com.sysator.app.Application;

import ndrive.BlurTransform;
import ndrive.DisplayUtils;
import ndrive.ImageLoader;
import ndrive.ImageRequest;
import ndrive.ImageRequestListener;
import com.bumptech.glide.request.target.Target;
import ndrive.AbstractModelProvider;
import ndrive.PoiSource;
import ndrive.SearchResult2;

public final class DetailsImageLoadListener implements ImageRequestListener {
    public final DetailsFragment fragment;
    public final SearchResult2 request;

    public DetailsImageLoadListener(final DetailsFragment fragment, final SearchResult2 request) {
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public final boolean onLoadFailed(final Target imageTarget) {
        final DetailsFragment fragment = this.fragment;
        if (fragment.getView() == null) {
            return false;
        }
        final SearchResult2 request = this.request;
        // An icon id of 0 means there is no fallback, so the initials are cleared and false is
        // returned, as in the no-view case.
        if (AbstractModelProvider.emptyStateIconFor(request) == 0) {
            fragment.updateContactInitials(null);
            return false;
        }
        // Only results from the contacts source get initials, which are passed the result's name.
        // Results from any other source clear them.
        if (PoiSource.CONTACTS == request.getSource()) {
            fragment.updateContactInitials(request.getName());
        } else {
            fragment.updateContactInitials(null);
        }
        // Posted so the fallback image loads after this callback returns
        new Handler().post(new DetailsBlurRunnable(this, request, imageTarget));
        // True is returned only here, after the fallback load has been posted.
        return true;
    }

    @Override
    public final void onResourceReady(final Object resource, final Object model) {
        final Bitmap result = (Bitmap) resource;
        final DetailsFragment fragment = this.fragment;
        if (fragment.getView() == null) {
            return;
        }
        // The application instance, not the fragment, supplies the context for the loader and for
        // the 2 dp blur radius.
        final Application currentInstance = Application.currentInstance;

        ((ImageRequest) ImageLoader.with(Application.currentInstance).asBitmap().load(model).withDefaults()).transform(new BlurTransform(DisplayUtils.dpToPx(2.0f, currentInstance), 4), true).into(fragment.backdropImageBlur);
    }
}
