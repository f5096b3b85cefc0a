/*
 * Opens a search result's images in full screen when a thumbnail is tapped. The item's host
 * supplies the details fragment and the search result. The click packs the result, the tapped
 * image and whether the result icon is large into a bundle under search_result, current_image and
 * is_icon_large. DisplayUtils.useFullScreenImages decides between the full-screen fragment and the
 * overlay fragment, and the bundle is the same for both.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.os.Bundle;
import android.view.View;

import com.sysator.ui.details.DetailsFragment;
import com.sysator.ui.details.FullScreenImageFragment;
import com.sysator.ui.details.FullScreenImageOverlayFragment;

import ndrive.AbstractModelProvider;
import ndrive.DefaultSizeProvider;
import ndrive.ResultCallback;
import ndrive.DisplayUtils;
import ndrive.ThumbnailItem;
import ndrive.SearchResult2;

public final class ImageClickListener
    implements android.view.View.OnClickListener
{

    /**
     * The tapped thumbnail, whose host and image drive navigation.
     */
    public final ThumbnailItem imageItem;
    public final BasicImageViewListAdapterDelegate$VH holder;

    public ImageClickListener(final ThumbnailItem imageEntry, final BasicImageViewListAdapterDelegate$VH holder)
    {
        imageItem = imageEntry;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View v) {
	    // The thumbnail's host must be a ResultCallback, otherwise this cast throws
	    // ClassCastException.
	    final ResultCallback callback = (ResultCallback) this.imageItem.host;
	    this.holder.getAdapterPosition();
	    final DetailsFragment fragment = callback.fragment;
	    final SearchResult2 searchResult = callback.searchResult;
	    final DefaultSizeProvider currentImage = this.imageItem.image;
	    // requireContext needs the fragment to be attached when the click happens.
	    if (DisplayUtils.useFullScreenImages(fragment.requireContext())) {
		    final boolean isIconLarge = AbstractModelProvider.isLargeIcon(searchResult.getIcon());
		    final Bundle bundle = new Bundle();
		    bundle.putSerializable("search_result", searchResult);
		    bundle.putSerializable("current_image", currentImage);
		    bundle.putBoolean("is_icon_large", isIconLarge);
		    fragment.navigateTo(bundle, FullScreenImageFragment.class);
	    }
	    else {
		    final boolean isIconLarge = AbstractModelProvider.isLargeIcon(searchResult.getIcon());
		    final Bundle bundle = new Bundle();
		    bundle.putSerializable("search_result", searchResult);
		    bundle.putSerializable("current_image", currentImage);
		    bundle.putBoolean("is_icon_large", isIconLarge);
		    fragment.navigateTo(bundle, FullScreenImageOverlayFragment.class);
	    }
	}
}
