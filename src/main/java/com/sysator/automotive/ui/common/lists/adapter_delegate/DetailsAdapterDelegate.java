/*
 * Binds four kinds of detail rows, chosen by an int fixed at construction: a single thumbnail (0),
 * a review (1), a titled strip of thumbnails (2), and a roadbook maneuver row (any other value,
 * set to 3 by the DistanceFormatter constructor). The constructor chooses the layout and item
 * class, and the same value selects the branch in both createViewHolder and bind. The untyped
 * dependency is an ImageLoader for kinds 0 to 2 and a DistanceFormatter for maneuvers. Kind 2
 * nests a horizontal DelegateAdapter of kind 0 delegates and fills it with ThumbnailItems built
 * from the strip's images.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;

import java.util.ArrayList;
import java.util.Locale;

import ndrive.AbstractModelProvider;
import ndrive.AdapterDelegate;
import ndrive.BaseViewHolder;
import ndrive.CropTransformation;
import ndrive.DefaultSizeProvider;
import ndrive.DelegateAdapter;
import ndrive.DistanceFormatter;
import ndrive.ManeuverIcons;
import ndrive.ImageLoader;
import ndrive.ImageRequest;
import ndrive.ManeuverRow;
import ndrive.RecyclerViewHolder;
import ndrive.Review;
import ndrive.RoadbookEntryOld;
import ndrive.ThemeUtils;
import ndrive.ThumbnailItem;
import ndrive.ThumbnailsItem;
import android.text.Spanned;

public final class DetailsAdapterDelegate extends AdapterDelegate {

    /**
     * Selects the branch in bind and createViewHolder; 0 to 2 are separate branches, and every
     * other value falls to the maneuver branch.
     */
    public final int viewType;
    /**
     * Each branch casts this to the type its constructor stored: ImageLoader for kinds 0 to 2,
     * DistanceFormatter for maneuvers.
     */
    public final Object dependency;

    /**
     * Kind 1 maps to the review layout and Review, kind 2 to the expandable thumbnails layout and
     * ThumbnailsItem, and any other value to the thumbnail row layout and ThumbnailItem.
     */
    public DetailsAdapterDelegate(final ImageLoader dependency, final int kind) {
        super((kind == 1) ? R.layout.automotive_details_review_row : ((kind == 2) ? R.layout.automotive_details_expandable_thumbnails_row : R.layout.automotive_details_thumbnail_row_item), (kind == 1) ? Review.class : ((kind == 2) ? (Class)ThumbnailsItem.class : (Class)ThumbnailItem.class));
        this.viewType = kind;
        this.dependency = dependency;
    }

    @Override
    public final void bind(final RecyclerViewHolder holder, final Object o) {
        final Object dependency = this.dependency;
        switch (viewType) {
        // Loads the image's default spec behind a flat placeholder in the themed cell icon colour,
        // then crops it into the thumbnail view.
        case 0 : final AutomotiveBasicImageViewListAdapterDelegate$VH thumbnailHolder = (AutomotiveBasicImageViewListAdapterDelegate$VH)holder;
            final ThumbnailItem item = (ThumbnailItem)o;
            ((ImageLoader)dependency).getClass();
            ((ImageRequest)ImageLoader.with(Application.instance).asDrawable().load(item.image.defaultSpec()).placeholder(new ColorDrawable(ThemeUtils.resolveColor(thumbnailHolder.itemView.getContext(), R.attr.automotive_details_list_cell_icon_color)))).transform(new CropTransformation(1), true).into(thumbnailHolder.thumbnail);
            thumbnailHolder.thumbnail.setOnClickListener(new DetailsItemClickListener(item, thumbnailHolder, 0));
            // This must come after setOnClickListener, which itself marks the view clickable. A
            // thumbnail with no host stays unclickable, because the click listener reads the
            // fragment and search result from that host.
            thumbnailHolder.thumbnail.setClickable(item.host != null);
            break;
        case 1 : final AutomotiveReviewItemAdapterDelegate$VH reviewHolder = (AutomotiveReviewItemAdapterDelegate$VH)holder;
            final Review review = (Review)o;
            // Without a photo URL no load is started; an earlier load is cancelled and the image view
            // is cleared instead.
            if (!TextUtils.isEmpty((CharSequence)review.userPhotoUrl)) {
                ((ImageLoader)dependency).getClass();
                ((ImageRequest)ImageLoader.with(Application.instance).asDrawable().load(review.userPhotoUrl).circleCrop()).into(reviewHolder.userPhoto);
            }
            else {
                ImageLoader.with(Application.instance).clear(reviewHolder.userPhoto);
                reviewHolder.userPhoto.setImageDrawable(null);
            }
            reviewHolder.userName.setText((CharSequence)review.userName);
            reviewHolder.review.setText((CharSequence)review.text);
            break;
        case 2 : final AutomotiveThumbnailsAdapterDelegate$VH thumbnailsHolder = (AutomotiveThumbnailsAdapterDelegate$VH)holder;
            final ThumbnailsItem thumbnails = (ThumbnailsItem)o;
            // The icon is shown only for a positive resource id. Its tint is cleared when no
            // colour is given, so a recycled row does not keep a previous tint.
            thumbnailsHolder.icon.setVisibility((thumbnails.iconRes > 0) ? View.VISIBLE : View.GONE);
            if (thumbnails.iconRes > 0) {
                thumbnailsHolder.icon.setImageResource(thumbnails.iconRes);
                if (thumbnails.iconColor != null) {
                    thumbnailsHolder.icon.setColorFilter((int)thumbnails.iconColor);
                }
                else {
                    thumbnailsHolder.icon.clearColorFilter();
                }
            }
            if (thumbnails.titleRes > 0) {
                thumbnailsHolder.title.setText(thumbnails.titleRes);
            }
            // The secondary text is shown only for a positive string resource; otherwise it
            // collapses with GONE.
            if (thumbnails.otherTextRes > 0) {
                thumbnailsHolder.other.setText(thumbnails.otherTextRes);
                thumbnailsHolder.other.setVisibility(View.VISIBLE);
            }
            else {
                thumbnailsHolder.other.setVisibility(View.GONE);
            }
            // Each image is wrapped with the strip's host, so every nested kind 0 row can build
            // its own click listener from it.
            final ArrayList<ThumbnailItem> items = new ArrayList<ThumbnailItem>();
            for (final DefaultSizeProvider image : thumbnails.images) {
                items.add(new ThumbnailItem(image, thumbnails.host));
            }
            // Replaces the nested adapter's whole item list on each bind.
            thumbnailsHolder.contentAdapter.setItems(items);
            thumbnailsHolder.header.setOnClickListener(thumbnails.headerClickListener);
            break;
        default : final AutomotiveManeuverAdapterDelegate$VH maneuverHolder = (AutomotiveManeuverAdapterDelegate$VH)holder;
            final RoadbookEntryOld entry = ((ManeuverRow)o).entry;
            // Maneuver rows take no clicks, and the reset drops any listener left on a recycled
            // row.
            maneuverHolder.layout.setOnClickListener((View.OnClickListener)null);
            maneuverHolder.maneuverIcon.setImageResource(ManeuverIcons.iconFor(entry.maneuver.type));
            // A usable entry shows the checkpoint name over the maneuver text. Otherwise the
            // maneuver text comes first, and the second line holds a "next maneuver" label that
            // embeds the formatted distance.
            if (entry.isUsable()) {
                maneuverHolder.firstTextLine.setText((CharSequence)AbstractModelProvider.displayName(entry.checkpoint));
                maneuverHolder.secondTextLine.setText((CharSequence)entry.translatedManeuver);
            }
            else {
                maneuverHolder.firstTextLine.setText((CharSequence)entry.translatedManeuver);
                final String distance = ((DistanceFormatter)dependency).formatDistance(entry.distance, null);
                // Car and pedestrian entries use different label strings, each with the distance
                // as its format argument.
                final String label = maneuverHolder.itemView.getContext().getResources().getString(entry.isCar ? R.string.navigation_roadbook_next_maneuver_lbl : R.string.navigation_pedestrian_roadbook_next_maneuver_lbl, new Object[] { distance });
                final SpannableString text = new SpannableString((CharSequence)label);
                // The span covers the first occurrence of the distance in the label. For example,
                // with label "In 200 m" and distance "200 m", index is 3 and end is 3 + 5 = 8.
                // Searching again from index finds the same spot, so end is always index plus the
                // length.
                final int index = label.indexOf(distance);
                final int end = label.indexOf(distance, index) + distance.length();
                text.setSpan(new ForegroundColorSpan(ThemeUtils.resolveColor(maneuverHolder.itemView.getContext(), R.attr.automotive_primary_line_text_color)), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                maneuverHolder.secondTextLine.setText((CharSequence)text);
            }
            // Set to 1 when a traffic or toll line is shown
            int infoShown;
            // The traffic line appears only when both the traffic distance and the delay are
            // positive. A zero in either hides it.
            if (entry.trafficDistance > 0.0f && entry.trafficDelay > 0.0f) {
                final String distanceText = ((DistanceFormatter)dependency).formatDistance(entry.trafficDistance, null);
                final String delayText = ((DistanceFormatter)dependency).formatDuration(entry.trafficDelay);
                final String trafficText = String.format(maneuverHolder.itemView.getContext().getResources().getString(R.string.roadbook_traffic_info_lbl), new Object[] { distanceText, delayText });
                final SpannableString trafficLabel = new SpannableString((CharSequence)trafficText);
                // The distance and the delay each get their own highlight span, found by the same
                // first-occurrence search as the label above.
                final int distanceStart = trafficText.indexOf(distanceText);
                final int distanceEnd = trafficText.indexOf(distanceText, distanceStart) + distanceText.length();
                trafficLabel.setSpan(new ForegroundColorSpan(ThemeUtils.resolveColor(maneuverHolder.itemView.getContext(), R.attr.automotive_primary_line_text_color)), distanceStart, distanceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                final int delayStart = trafficText.indexOf(delayText);
                final int delayEnd = trafficText.indexOf(delayText, delayStart) + delayText.length();
                trafficLabel.setSpan(new ForegroundColorSpan(ThemeUtils.resolveColor(maneuverHolder.itemView.getContext(), R.attr.automotive_primary_line_text_color)), delayStart, delayEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                maneuverHolder.maneuverTrafficText.setText((CharSequence)trafficLabel);
                maneuverHolder.maneuverTrafficText.setVisibility(View.VISIBLE);
                infoShown = 1;
            }
            else {
                // The text is emptied as well as hidden, so a recycled row shows nothing stale.
                maneuverHolder.maneuverTrafficText.setText((CharSequence)"");
                maneuverHolder.maneuverTrafficText.setVisibility(View.GONE);
                infoShown = 0;
            }
            if (entry.toll) {
                maneuverHolder.maneuverTollText.setText(R.string.navigation_roadbook_partial_toll_road_lbl);
                maneuverHolder.maneuverTollText.setVisibility(View.VISIBLE);
                // The toll line sets the flag even when no traffic line was shown, so the info
                // container appears if either line does.
                infoShown = 1;
            }
            else {
                maneuverHolder.maneuverTollText.setText((CharSequence)"");
                maneuverHolder.maneuverTollText.setVisibility(View.GONE);
            }
            maneuverHolder.maneuverInfo.setVisibility((infoShown != 0) ? View.VISIBLE : View.GONE);
            // The turn number is formatted with the default locale, so its digits follow the
            // device locale. It is hidden unless the maneuver reports that it has one.
            maneuverHolder.maneuverTurnNumber.setText((CharSequence)String.format(Locale.getDefault(), "%d", new Object[] { entry.maneuver.turnNumber }));
            maneuverHolder.maneuverTurnNumber.setVisibility(entry.maneuver.hasTurnNumber() ? View.VISIBLE : View.GONE);
            maneuverHolder.maneuverGoToIcon.setVisibility(View.GONE);
            break;
        }
    }

    /**
     * Builds the holder that matches the kind. Only kind 2 needs more setup, because its row wraps
     * a nested list.
     */
    @Override
    public final BaseViewHolder createViewHolder(final View view) {
        switch (viewType) {
        default: {
            return new AutomotiveManeuverAdapterDelegate$VH(view);
        }
        case 1: {
            return new AutomotiveReviewItemAdapterDelegate$VH(view);
        }
        case 2: {
            final AutomotiveThumbnailsAdapterDelegate$VH vh = new AutomotiveThumbnailsAdapterDelegate$VH(view);
            // The nested list reuses this delegate's ImageLoader through a kind 0 delegate, so
            // every strip item binds as a single thumbnail row.
            vh.contentAdapter = new DelegateAdapter(null, new DetailsAdapterDelegate((ImageLoader)this.dependency, 0));
            // The strip scrolls horizontally in normal order.
            vh.content.setLayoutManager(new LinearLayoutManager(vh.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            vh.content.setItemAnimator(new DefaultItemAnimator());
            vh.content.setHasFixedSize(true);
            // With nested scrolling off, the inner strip takes no part in the enclosing list's
            // nested scrolling.
            vh.content.setNestedScrollingEnabled(false);
            vh.content.setAdapter(vh.contentAdapter);
            return vh;
        }
        case 0: {
            return new AutomotiveBasicImageViewListAdapterDelegate$VH(view);
        }

        }
    }

    /**
     * The maneuver variant uses kind 3, which matches none of the explicit cases and so lands in
     * the default branches.
     */
    public DetailsAdapterDelegate(final DistanceFormatter dependency) {
        super(R.layout.automotive_maneuver_row, ManeuverRow.class);
        this.viewType = 3;
        this.dependency = dependency;
    }
}
