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

/**
 * One delegate class serves several row kinds. viewType picks both the holder that is created and
 * the model cast used when binding.
 */
public final class AutomotiveMultiTypeAdapterDelegate extends AdapterDelegate {

    // Selects which row kind this delegate creates and binds; any value above 4 is a single-line icon row
    public final int viewType;

    /**
     * layoutId and modelClass are passed to the superclass in the opposite order. viewType must
     * match the holder the layout is built for.
     */
    public AutomotiveMultiTypeAdapterDelegate(Class<?> modelClass, int layoutId, int viewType) {
        super(layoutId, modelClass);
        this.viewType = viewType;
    }

    @Override
    public final void bind(RecyclerViewHolder holder, Object model) {
        // Each case casts holder and model without checks. createViewHolder and this switch must
        // map a viewType to the same holder type, or binding throws ClassCastException.
        switch (viewType) {
            case 0:
                AutomotiveAddressAdapterDelegate$VH vh1 = (AutomotiveAddressAdapterDelegate$VH) holder;
                AddressItem addressItem = (AddressItem) model;
                vh1.title.setText(addressItem.title);
                if (addressItem.address != null) {
                    vh1.other.setText(addressItem.address.getText());
                } else {
                    // Setting empty text clears whatever a recycled holder showed before.
                    vh1.other.setText("");
                }
                vh1.crossings.setVisibility(addressItem.hasCrossings ? View.VISIBLE : View.GONE);
                // The separator is shown and hidden together with the crossings button, so neither
                // appears alone.
                vh1.separator.setVisibility(addressItem.hasCrossings ? View.VISIBLE : View.GONE);
                vh1.crossings.setOnClickListener(addressItem.crossingsClickListener);
                break;
            case 1:
                AutomotiveCategoryFilterAdapterDelegate$VH vh2 = (AutomotiveCategoryFilterAdapterDelegate$VH) holder;
                CategoryFilterItem filterItem = (CategoryFilterItem) model;
                vh2.text.setText(filterItem.text);
                // The color is set on every bind, falling back to the theme's primary line color
                // when the item has none. A recycled row therefore does not keep an earlier color.
                vh2.text.setTextColor((filterItem.textColor != null) ? filterItem.textColor :
                        ThemeUtils.resolveColor(vh2.itemView.getContext(), R.attr.automotive_primary_line_text_color));
                vh2.dialogRoot.setOnClickListener(filterItem.clickListener);
                break;
            case 2:
                AutomotiveDescriptionAdapterDelegate$VH vh3 = (AutomotiveDescriptionAdapterDelegate$VH) holder;
                DescriptionItem descriptionItem = (DescriptionItem) model;
                // An iconRes of 0 or below hides the icon and skips loading it.
                vh3.icon.setVisibility((descriptionItem.iconRes > 0) ? View.VISIBLE : View.GONE);
                if (descriptionItem.iconRes > 0) {
                    vh3.icon.setImageResource(descriptionItem.iconRes);
                    Integer iconColor = descriptionItem.iconColor;
                    if (iconColor != null) vh3.icon.setColorFilter(iconColor); else vh3.icon.clearColorFilter();
                }
                vh3.title.setText(R.string.details_description_lbl);
                vh3.descriptionCollapsed.setText(descriptionItem.description);
                vh3.otherText.setText(R.string.details_see_more_btn);
                // Resetting to two lines on each bind returns a recycled holder to its collapsed
                // state.
                vh3.descriptionCollapsed.setMaxLines(2);
                vh3.otherText.setOnClickListener(new DetailsItemClickListener(descriptionItem, vh3, 1));
                break;
            case 3:
                AutomotiveExpandedDescriptionAdapterDelegate$VH vh4 = (AutomotiveExpandedDescriptionAdapterDelegate$VH) holder;
                ExpandedDescriptionItem expDescItem = (ExpandedDescriptionItem) model;
                vh4.txtDescription.setText(expDescItem.description);
                break;
            case 4:
                AutomotiveReviewsHeaderAdapterDelegate$VH vh5 = (AutomotiveReviewsHeaderAdapterDelegate$VH) holder;
                ReviewsHeaderItem reviewsHeaderItem = (ReviewsHeaderItem) model;
                vh5.icon.setVisibility((reviewsHeaderItem.iconRes > 0) ? View.VISIBLE : View.GONE);
                if (reviewsHeaderItem.iconRes > 0) {
                    vh5.icon.setImageResource(reviewsHeaderItem.iconRes);
                    Integer iconColor = reviewsHeaderItem.iconColor;
                    if (iconColor != null) vh5.icon.setColorFilter(iconColor); else vh5.icon.clearColorFilter();
                }
                vh5.title.setText(R.string.details_reviews_lbl);
                if (reviewsHeaderItem.otherTextRes > 0) vh5.other.setText(reviewsHeaderItem.otherTextRes); else vh5.other.setText("");
                vh5.header.setOnClickListener(new DetailsItemClickListener(reviewsHeaderItem, vh5, 2));
                break;
            default:
                AutomotiveSingleLineIconAdapterDelegate$VH vh6 = (AutomotiveSingleLineIconAdapterDelegate$VH) holder;
                SingleLineIconItem any = (SingleLineIconItem) model;
                // With a null iconColor the filter is cleared, so a tint from an earlier item does
                // not carry over.
                vh6.icon.setImageResource(any.iconRes);
                if (any.iconColor != null) {
                    vh6.icon.setColorFilter(any.iconColor, PorterDuff.Mode.SRC_IN);
                } else {
                    vh6.icon.clearColorFilter();
                }
                vh6.text.setText(any.text);
                vh6.dialogRoot.setOnClickListener(any.clickListener);
                break;
        }
    }

    @Override
    public final BaseViewHolder createViewHolder(View view) {
        BaseViewHolder bh;
        switch (viewType) {
            case 0:
                bh = new AutomotiveAddressAdapterDelegate$VH(view);
                break;
            case 1:
                bh = new AutomotiveCategoryFilterAdapterDelegate$VH(view);
                break;
            case 2:
                AutomotiveDescriptionAdapterDelegate$VH vh1 = new AutomotiveDescriptionAdapterDelegate$VH(view);
                // The ellipsize listener is attached once, at creation, not on each bind, and it
                // holds this holder.
                vh1.descriptionCollapsed.setOnEllipsizeListener(new DescriptionCollapseListener(vh1));
                bh = vh1;
                break;
            case 3:
                bh = new AutomotiveExpandedDescriptionAdapterDelegate$VH(view);
                break;
            case 4:
                bh = new AutomotiveReviewsHeaderAdapterDelegate$VH(view);
                break;
            default:
                bh = new AutomotiveSingleLineIconAdapterDelegate$VH(view);
                break;
        }
        return bh;
    }
}
