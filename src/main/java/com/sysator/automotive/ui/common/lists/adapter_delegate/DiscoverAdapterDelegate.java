/*
 * Binds two kinds of discover rows, chosen by an int: kind 0 binds a DiscoverItem2 category card,
 * and any other value binds a ResultItem search row. The constructor picks the search layout only
 * for kind 1. A crop transformation and a rounded-corner transformation are built once per
 * delegate and applied in that order to every image load. Search rows also attach a
 * DiscoverImageOverlayListener, which shows the image overlay only after a successful load.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;

import ndrive.AdapterDelegate;
import ndrive.BaseViewHolder;
import ndrive.CropTransformation;
import ndrive.DefaultSizeProvider;
import ndrive.DisplayUtils;
import ndrive.DiscoverItem2;
import ndrive.ImageLoader;
import ndrive.ImageRequest;
import com.bumptech.glide.load.MultiTransformation;
import ndrive.PoiSource;
import ndrive.RecyclerViewHolder;
import ndrive.ResultItem;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import ndrive.ThemeUtils;

public final class DiscoverAdapterDelegate extends AdapterDelegate {

    /**
     * In bind and createViewHolder, 0 selects the category card and any other value selects the
     * search row.
     */
    public final int viewType;
    public final ImageLoader imageLoader;
    /**
     * Both transformations are created once and shared by every bind of this delegate.
     */
    public final CropTransformation cropTransform;
    public final RoundedCorners cornerTransform;

    public DiscoverAdapterDelegate(final Context context, final ImageLoader imageLoader, final int kind) {
        super((kind == 1) ? R.layout.automotive_discover_search_row : R.layout.automotive_discover_category_row, (kind == 1) ? ResultItem.class : DiscoverItem2.class);
        this.viewType = kind;
        this.imageLoader = imageLoader;
        // The corner radius is 3 dp converted to pixels for the context's display. For example, at
        // a density of 3 that gives 9 px.
        this.cornerTransform = new RoundedCorners(DisplayUtils.dpToPx(3.0f, context));
        this.cropTransform = new CropTransformation(1);
    }

    @Override
    public final void bind(final RecyclerViewHolder holder, final Object o) {
        final RoundedCorners cornerTransform = this.cornerTransform;
        final CropTransformation cropTransform = this.cropTransform;
        final ImageLoader imageLoader = this.imageLoader;
        switch (viewType) {
        default: {
            final AutomotiveDiscoverSearchAdapterDelegate$VH resultHolder = (AutomotiveDiscoverSearchAdapterDelegate$VH)holder;
            final ResultItem resultItem = (ResultItem)o;
            resultHolder.name.setText((CharSequence)resultItem.name);
            resultHolder.address.setText(resultItem.address);
            resultHolder.address.setVisibility(TextUtils.isEmpty(resultItem.address) ? View.GONE : View.VISIBLE);
            resultHolder.category.setText(resultItem.category);
            resultHolder.category.setVisibility(TextUtils.isEmpty(resultItem.category) ? View.GONE : View.VISIBLE);
            // A null rating hides both rating containers. A Yelp source uses the star view, and
            // every other source uses the text or icon rating.
            if (resultItem.rating != null) {
                if (resultItem.source == PoiSource.YELP) {
                    resultHolder.defaultRatingContainer.setVisibility(View.GONE);
                    resultHolder.starRatingContainer.setVisibility(View.VISIBLE);
                    // The review count is shown in parentheses only when it is positive; for
                    // example, 12 becomes "(12)".
                    if (resultItem.rating.reviewCount > 0) {
                        resultHolder.starRatingText.setVisibility(View.VISIBLE);
                        resultHolder.starRatingText.setText((CharSequence)("(" + resultItem.rating.reviewCount + ")"));
                    }
                    else {
                        resultHolder.starRatingText.setVisibility(View.GONE);
                    }
                    resultHolder.customYelpRatingView.setRating(resultItem.rating);
                }
                else {
                    resultHolder.defaultRatingContainer.setVisibility(View.VISIBLE);
                    resultHolder.starRatingContainer.setVisibility(View.GONE);
                    resultHolder.rating.setText((CharSequence)resultItem.rating.text);
                    // Two layouts are toggled on whether the rating text is empty. Both icons get
                    // the same resource, so whichever layout is visible shows it.
                    resultHolder.ratingWithTextContainer.setVisibility(TextUtils.isEmpty((CharSequence)resultItem.rating.text) ? View.GONE : View.VISIBLE);
                    resultHolder.ratingWithoutTextContainer.setVisibility(TextUtils.isEmpty((CharSequence)resultItem.rating.text) ? View.VISIBLE : View.GONE);
                    resultHolder.ratingIconWithText.setImageResource(resultItem.ratingIconRes);
                    resultHolder.ratingIconWithoutText.setImageResource(resultItem.ratingIconRes);
                }
            }
            else {
                resultHolder.defaultRatingContainer.setVisibility(View.GONE);
                resultHolder.starRatingContainer.setVisibility(View.GONE);
            }
            // Tinting and clearing both touch both icons, so a recycled row never keeps the other
            // mode's tint.
            if (resultItem.tintRatingIcon) {
                resultHolder.ratingIconWithText.setColorFilter(ThemeUtils.resolveColor(resultHolder.itemView.getContext(), R.attr.detail_screen_view_photo_text_color));
                resultHolder.ratingIconWithoutText.setColorFilter(ThemeUtils.resolveColor(resultHolder.itemView.getContext(), R.attr.detail_screen_view_photo_text_color));
            }
            else {
                resultHolder.ratingIconWithText.clearColorFilter();
                resultHolder.ratingIconWithoutText.clearColorFilter();
            }
            resultHolder.distance.setText((CharSequence)resultItem.distance);
            // The overlay starts hidden; the load listener makes it visible only when the image
            // loads.
            resultHolder.image_overlay.setVisibility(View.GONE);
            imageLoader.getClass();
            ((ImageRequest)ImageLoader.with(Application.instance).asDrawable().load((resultItem.image != null) ? resultItem.image.defaultSpec() : resultItem.placeholderRes).error(resultItem.placeholderRes)).transform(new MultiTransformation(new BitmapTransformation[] { cropTransform, cornerTransform }), true).apply(ImageLoader.defaultOptions()).listener(new DiscoverImageOverlayListener(resultHolder)).into(resultHolder.image);
            resultHolder.root.setOnClickListener(resultItem.clickListener);
            break;
        }
        case 0: {
            final AutomotiveDiscoverAdapterDelegate$VH vh = (AutomotiveDiscoverAdapterDelegate$VH)holder;
            final DiscoverItem2 discoverItem = (DiscoverItem2)o;
            imageLoader.getClass();
            // Category images use the same crop-then-round chain and default options, but have no
            // placeholder and no overlay listener.
            ImageLoader.with(Application.instance).asDrawable().load(discoverItem.image).transform(new MultiTransformation(new BitmapTransformation[] { cropTransform, cornerTransform }), true).apply(ImageLoader.defaultOptions()).into(vh.image);
            vh.title.setText((CharSequence)discoverItem.title);
            vh.subtitle.setText((CharSequence)discoverItem.subtitle);
            vh.discoverCategoryCard.setOnClickListener(discoverItem.clickListener);
            break;
        }
        }
    }

    /**
     * Kind 0 gets the category card holder; every other kind gets the search row holder.
     */
    @Override
    public final BaseViewHolder createViewHolder(final View view) {
        switch (viewType) {
        default: {
            return new AutomotiveDiscoverSearchAdapterDelegate$VH(view);
        }
        case 0: {
            return new AutomotiveDiscoverAdapterDelegate$VH(view);
        }

        }
    }
}
