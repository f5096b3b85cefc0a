/*
 * Binds and creates rows for one of six row kinds, chosen by a viewType fixed at construction:
 * address, category filter, collapsible description, expanded description, reviews header and, by
 * default, single-line icon. The constructor hands the layout and model class to AdapterDelegate.
 * createViewHolder builds the holder class that bind later casts to, so the two switches must stay
 * in step for every viewType. bind copies the model's fields into the holder's views and attaches
 * click and ellipsize listeners built from the item and the holder.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.graphics.PorterDuff;
import android.view.View;

import com.kartatech.karta.gps.fr.R;

import ndrive.AdapterDelegate;
import ndrive.AddressItem;
import ndrive.BaseViewHolder;
import ndrive.CategoryFilterItem;
import ndrive.ExpandedDescriptionItem;
import ndrive.DescriptionItem;
import ndrive.RecyclerViewHolder;
import ndrive.ReviewsHeaderItem;
import ndrive.SingleLineIconItem;
import ndrive.ThemeUtils;

public final class AutomotiveMultiTypeAdapterDelegate extends AdapterDelegate {

    // Selects which row kind this delegate creates and binds; any value above 4 is a single-line icon row
    public final int viewType;

    /**
     * The superclass takes layoutId before modelClass, the reverse of this constructor's order.
     */
    public AutomotiveMultiTypeAdapterDelegate(Class<?> modelClass, int layoutId, int viewType) {
        super(layoutId, modelClass);
        this.viewType = viewType;
    }

    @Override
    public final void bind(RecyclerViewHolder holder, Object model) {
        // Holder and model are cast without checks, so a holder from another viewType or a model
        // of the wrong class throws ClassCastException. Any viewType outside 0 to 4, negative
        // values included, falls through to default.
        switch (viewType) {
            case 0:
                AutomotiveAddressAdapterDelegate$VH addressHolder = (AutomotiveAddressAdapterDelegate$VH) holder;
                AddressItem addressItem = (AddressItem) model;
                addressHolder.title.setText(addressItem.title);
                // A null address writes an empty string, which clears any text that an earlier
                // bind of the same holder left behind.
                if (addressItem.address != null) {
                    addressHolder.other.setText(addressItem.address.getText());
                } else {
                    addressHolder.other.setText("");
                }
                // The crossings button and its separator share one visibility. When hasCrossings
                // is false, both are set to GONE and take up no space.
                addressHolder.crossings.setVisibility(addressItem.hasCrossings ? View.VISIBLE : View.GONE);
                addressHolder.separator.setVisibility(addressItem.hasCrossings ? View.VISIBLE : View.GONE);
                // The listener is set even when the button is hidden, and it replaces any listener
                // from an earlier item.
                addressHolder.crossings.setOnClickListener(addressItem.crossingsClickListener);
                break;
            case 1:
                AutomotiveCategoryFilterAdapterDelegate$VH filterHolder = (AutomotiveCategoryFilterAdapterDelegate$VH) holder;
                CategoryFilterItem filterItem = (CategoryFilterItem) model;
                filterHolder.text.setText(filterItem.text);
                // When textColor is null, the theme attribute automotive_primary_line_text_color
                // is resolved against the row's context instead, so every bind sets a colour.
                filterHolder.text.setTextColor((filterItem.textColor != null) ? filterItem.textColor :
                        ThemeUtils.resolveColor(filterHolder.itemView.getContext(), R.attr.automotive_primary_line_text_color));
                filterHolder.dialogRoot.setOnClickListener(filterItem.clickListener);
                break;
            case 2:
                AutomotiveDescriptionAdapterDelegate$VH descriptionHolder = (AutomotiveDescriptionAdapterDelegate$VH) holder;
                DescriptionItem descriptionItem = (DescriptionItem) model;
                // Only a positive iconRes shows the icon. With an iconRes of 0, the view goes GONE
                // and its image and tint are left as they were.
                descriptionHolder.icon.setVisibility((descriptionItem.iconRes > 0) ? View.VISIBLE : View.GONE);
                if (descriptionItem.iconRes > 0) {
                    descriptionHolder.icon.setImageResource(descriptionItem.iconRes);
                    Integer iconColor = descriptionItem.iconColor;
                    // Clearing the filter when no colour is given stops an earlier item's tint
                    // from staying on. The one-argument setColorFilter tints with SRC_ATOP.
                    if (iconColor != null) descriptionHolder.icon.setColorFilter(iconColor); else descriptionHolder.icon.clearColorFilter();
                }
                descriptionHolder.title.setText(R.string.details_description_lbl);
                descriptionHolder.descriptionCollapsed.setText(descriptionItem.description);
                descriptionHolder.otherText.setText(R.string.details_see_more_btn);
                // The collapsed text is capped at two lines, and then a new ellipsize listener
                // bound to this holder is attached for the current description.
                descriptionHolder.descriptionCollapsed.setMaxLines(2);
                descriptionHolder.descriptionCollapsed.setOnEllipsizeListener(new DescriptionCollapseListener(descriptionHolder));
                // The see-more text gets a listener that holds the item and the holder, with 1 as
                // the last argument, where the reviews header passes 2.
                descriptionHolder.otherText.setOnClickListener(new DetailsItemClickListener(descriptionItem, descriptionHolder, 1));
                break;
            case 3:
                AutomotiveExpandedDescriptionAdapterDelegate$VH expandedHolder = (AutomotiveExpandedDescriptionAdapterDelegate$VH) holder;
                ExpandedDescriptionItem expDescItem = (ExpandedDescriptionItem) model;
                expandedHolder.txtDescription.setText(expDescItem.description);
                break;
            case 4:
                AutomotiveReviewsHeaderAdapterDelegate$VH reviewsHeaderHolder = (AutomotiveReviewsHeaderAdapterDelegate$VH) holder;
                ReviewsHeaderItem reviewsHeaderItem = (ReviewsHeaderItem) model;
                reviewsHeaderHolder.icon.setVisibility((reviewsHeaderItem.iconRes > 0) ? View.VISIBLE : View.GONE);
                if (reviewsHeaderItem.iconRes > 0) {
                    reviewsHeaderHolder.icon.setImageResource(reviewsHeaderItem.iconRes);
                    Integer iconColor = reviewsHeaderItem.iconColor;
                    if (iconColor != null) reviewsHeaderHolder.icon.setColorFilter(iconColor); else reviewsHeaderHolder.icon.clearColorFilter();
                }
                reviewsHeaderHolder.title.setText(R.string.details_reviews_lbl);
                // An otherTextRes of 0 or less writes an empty string instead of keeping the
                // previous text.
                if (reviewsHeaderItem.otherTextRes > 0) reviewsHeaderHolder.other.setText(reviewsHeaderItem.otherTextRes); else reviewsHeaderHolder.other.setText("");
                // The click goes on the whole header row, not on the other text.
                reviewsHeaderHolder.header.setOnClickListener(new DetailsItemClickListener(reviewsHeaderItem, reviewsHeaderHolder, 2));
                break;
            default:
                AutomotiveSingleLineIconAdapterDelegate$VH iconHolder = (AutomotiveSingleLineIconAdapterDelegate$VH) holder;
                SingleLineIconItem iconItem = (SingleLineIconItem) model;
                iconHolder.icon.setImageResource(iconItem.iconRes);
                if (iconItem.iconColor != null) {
                    // SRC_IN paints iconColor only where the icon has pixels, unlike the
                    // one-argument setColorFilter used in cases 2 and 4.
                    iconHolder.icon.setColorFilter(iconItem.iconColor, PorterDuff.Mode.SRC_IN);
                } else {
                    iconHolder.icon.clearColorFilter();
                }
                iconHolder.text.setText(iconItem.text);
                iconHolder.dialogRoot.setOnClickListener(iconItem.clickListener);
                break;
        }
    }

    @Override
    public final BaseViewHolder createViewHolder(View view) {
        BaseViewHolder holder;
        // For each viewType, the class built here must be the one that bind casts to.
        switch (viewType) {
            case 0:
                holder = new AutomotiveAddressAdapterDelegate$VH(view);
                break;
            case 1:
                holder = new AutomotiveCategoryFilterAdapterDelegate$VH(view);
                break;
            case 2:
                AutomotiveDescriptionAdapterDelegate$VH descriptionHolder = new AutomotiveDescriptionAdapterDelegate$VH(view);
                // The ellipsize listener holds this holder; bind attaches it again for each
                // description.
                descriptionHolder.descriptionCollapsed.setOnEllipsizeListener(new DescriptionCollapseListener(descriptionHolder));
                holder = descriptionHolder;
                break;
            case 3:
                holder = new AutomotiveExpandedDescriptionAdapterDelegate$VH(view);
                break;
            case 4:
                holder = new AutomotiveReviewsHeaderAdapterDelegate$VH(view);
                break;
            default:
                holder = new AutomotiveSingleLineIconAdapterDelegate$VH(view);
                break;
        }
        return holder;
    }
}
