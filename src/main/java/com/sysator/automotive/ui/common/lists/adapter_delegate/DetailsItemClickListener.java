/*
 * Handles clicks on three kinds of detail items, chosen by an int: thumbnail (0), description (1),
 * and reviews header (any other value). Each branch gets a PlaceSectionListener host from the
 * item, takes the details fragment and search result from it, and builds a Bundle. It then asks
 * the fragment to navigate to the matching expanded screen. The data and holder passed in must
 * have the types that the chosen kind casts them to.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.sysator.automotive.ui.details.AutomotiveDetailsFragment;
import com.sysator.automotive.ui.details.AutomotiveFullScreenImageFragment;
import com.sysator.automotive.ui.details.AutomotiveFullScreenImageOverlayFragment;
import com.sysator.automotive.ui.details.items.AutomotiveExpandedDescriptionFragment;
import com.sysator.automotive.ui.details.items.AutomotiveExpandedReviewsFragment;

import ndrive.DisplayUtils;
import ndrive.BaseViewHolder;
import ndrive.DescriptionItem;
import ndrive.PlaceSectionListener;
import ndrive.PoiSource;
import ndrive.ReviewsHeaderItem;
import ndrive.SearchResult2;
import ndrive.ThumbnailItem;

public final class DetailsItemClickListener implements View.OnClickListener {

    /**
     * 0 is a ThumbnailItem, 1 is a DescriptionItem, and any other value is a ReviewsHeaderItem.
     */
    public final int kind;

    public final BaseViewHolder holder;
    public final Object data;

    public DetailsItemClickListener(final Object data, final BaseViewHolder holder, final int kind) {
        this.kind = kind;
        this.data = data;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
        case 0 : final ThumbnailItem item = (ThumbnailItem)this.data;
            // The host is used without a null check; the thumbnail binding makes the view
            // unclickable when the host is null.
            final PlaceSectionListener state = (PlaceSectionListener) item.host;
            ((AutomotiveBasicImageViewListAdapterDelegate$VH)this.holder).getAdapterPosition();
            final AutomotiveDetailsFragment fragment = (AutomotiveDetailsFragment)state.fragment;
            final Context context = fragment.getContext();
            final SearchResult2 searchResult = (SearchResult2)state.searchResult;
            // The display check picks the full-screen image fragment or the overlay variant. Both
            // get the same search result and current image arguments.
            if (DisplayUtils.useFullScreenImages(context)) {
                final Bundle arguments = new Bundle();
                arguments.putSerializable("search_result", searchResult);
                arguments.putSerializable("current_image", item.image);
                fragment.navigateTo(arguments, AutomotiveFullScreenImageFragment.class);
            }
            else {
                final Bundle arguments = new Bundle();
                arguments.putSerializable("search_result", searchResult);
                arguments.putSerializable("current_image", item.image);
                fragment.navigateTo(arguments, AutomotiveFullScreenImageOverlayFragment.class);
            }
            return;
        case 1 : final PlaceSectionListener details = ((DescriptionItem)this.data).host;
            // A description without a host ignores the click.
            if (details != null) {
                ((AutomotiveDescriptionAdapterDelegate$VH)this.holder).getAdapterPosition();
                final AutomotiveDetailsFragment detailsFragment = (AutomotiveDetailsFragment)details.fragment;
                detailsFragment.getClass();
                final String description = ((SearchResult2)details.searchResult).getDescription();
                final PoiSource source = ((SearchResult2)details.searchResult).getSource();
                final Bundle arguments = new Bundle();
                // Here DATA_SET carries the description string, while the reviews branch stores
                // the whole search result under the same key.
                arguments.putString("DATA_SET", description);
                arguments.putSerializable("DATA_SOURCE", source);
                detailsFragment.navigateTo(arguments, AutomotiveExpandedDescriptionFragment.class);
            }
            return;
        default : final ReviewsHeaderItem reviewsHeaderItem = (ReviewsHeaderItem)this.data;
            if (reviewsHeaderItem.host != null) {
                // The reviews screen opens only while the header's "other" text is visible. With
                // that link hidden, the click does nothing.
                if (((AutomotiveReviewsHeaderAdapterDelegate$VH)this.holder).other.getVisibility() != View.VISIBLE) {
                    return;
                }
                final PlaceSectionListener host = reviewsHeaderItem.host;
                final AutomotiveDetailsFragment detailsFragment = (AutomotiveDetailsFragment)host.fragment;
                detailsFragment.getClass();
                final SearchResult2 reviewsResult = (SearchResult2)host.searchResult;
                final PoiSource reviewsSource = reviewsResult.getSource();
                final Bundle arguments = new Bundle();
                arguments.putSerializable("DATA_SET", reviewsResult);
                arguments.putSerializable("DATA_SOURCE", reviewsSource);
                detailsFragment.navigateTo(arguments, AutomotiveExpandedReviewsFragment.class);
            }
        }
    }
}
