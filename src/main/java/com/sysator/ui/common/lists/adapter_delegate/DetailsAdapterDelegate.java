/*
 * Binds the rows of a details or support list, with one delegate instance per row kind picked by
 * viewType. The one-argument constructor pairs a viewType with a layout and row class, and the
 * three-argument one takes them from the caller. createViewHolder builds the holder class for the
 * viewType, and bind casts the holder and item back to the matching types, so the row class
 * registered with the superclass must match the viewType. Values 0 through 9 each have their own
 * case, and other values reach the default branch.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.text.TextUtils;
import android.view.View;

import com.kartatech.karta.gps.fr.R;

import ndrive.AddressRow;
import ndrive.AddressText;
import ndrive.AdapterDelegate;
import ndrive.BaseViewHolder;
import ndrive.CommonUtils;
import ndrive.DescriptionRow;
import ndrive.ExpandableHeaderRow;
import ndrive.FragmentUtils;
import ndrive.ImageRow;
import ndrive.MoreOptionsItem;
import ndrive.RatingInfo;
import ndrive.RatingRow;
import ndrive.RecyclerViewHolder;
import ndrive.RowModel;
import ndrive.SectionSeparatorRow;
import ndrive.SupportArticleRow;
import ndrive.SupportSectionRow;
import ndrive.TaskRunnable;
import ndrive.WarningRow;

public final class DetailsAdapterDelegate extends AdapterDelegate
{

    /**
     * Fixed at construction; it selects the case in both createViewHolder and bind.
     */
    public final int viewType;

    /**
     * The caller must pass a layout and row class that fit viewType, or the casts in bind fail.
     */
    public DetailsAdapterDelegate(Class clazz, int layout, int viewType)
    {
        super(layout, clazz);
	    this.viewType = viewType;
    }

    public DetailsAdapterDelegate(int viewType)
    {
        // For example, 7 gives support_article_row with SupportArticleRow, 8 gives
        // support_section_row with SupportSectionRow, and 2 or any other value gives
        // image_row_item with ImageRow.
        super(viewType == 7 ? R.layout.support_article_row : (viewType == 8 ? R.layout.support_section_row : R.layout.image_row_item), viewType == 7 ? SupportArticleRow.class : (viewType == 8 ? SupportSectionRow.class : ImageRow.class));
	    this.viewType = viewType;
    }

    /**
     * Returns a new RowModel on each call, so nothing is shared between callers.
     */
    public static RowModel createEmptyRow()
    {
        return new RowModel();
    }

    @Override
    public final void bind(final RecyclerViewHolder holder, final Object item) {
	    // clickable becomes 1 only when the bound row has a click listener; cases 4 and 9 use it for
	    // setClickable.
	    int clickable = 0;
	    switch (this.viewType) {
		    case 0:
			    final AddressAdapterDelegate$VH addressHolder = (AddressAdapterDelegate$VH) holder;
			    final AddressRow addressRow = (AddressRow) item;
			    addressHolder.title.setText(addressRow.title);
			    final AddressText address = addressRow.address;
			    // A missing address clears the text, so a reused holder does not show the previous
			    // row's address.
			    if (address != null) {
				    addressHolder.other.setText(address.getText());
			    }
			    else {
				    addressHolder.other.setText("");
			    }
			    // The crossings button and its separator share one visibility, and both show only
			    // when the row has crossings.
			    addressHolder.crossings.setVisibility(addressRow.hasCrossings ? View.VISIBLE : View.GONE);
			    addressHolder.separator.setVisibility(addressRow.hasCrossings ? View.VISIBLE : View.GONE);
			    addressHolder.crossings.setOnClickListener(addressRow.crossingsClickListener);
			    break;
		    case 1:
			    final DescriptionAdapterDelegate$VH descriptionHolder = (DescriptionAdapterDelegate$VH) holder;
			    final DescriptionRow description = (DescriptionRow) item;
			    // The icon shows only for iconRes above 0, and a tint is applied only when
			    // iconColor is set.
			    descriptionHolder.icon.setVisibility((description.iconRes > 0) ? View.VISIBLE : View.GONE);
			    if (description.iconRes > 0) {
				    descriptionHolder.icon.setImageResource(description.iconRes);
				    if (description.iconColor != null) {
					    descriptionHolder.icon.setColorFilter((int)description.iconColor);
				    }
			    }
			    if (description.titleRes > 0) {
				    descriptionHolder.title.setText(description.titleRes);
			    }
			    // Both text views hold the same description, and the collapsed copy is capped at 6
			    // lines below.
			    descriptionHolder.descriptionCollapsed.setText(description.description);
			    descriptionHolder.other.setVisibility(View.VISIBLE);
			    descriptionHolder.descriptionCollapsed.setOnEllipsizeListener(new DescriptionEllipsizeListener(descriptionHolder));
			    descriptionHolder.descriptionCollapsed.setMaxLines(6);
			    descriptionHolder.descriptionExpanded.setText(description.description);
			    // The collapsed state fades the collapsed text from 0 to 1 and the expanded text
			    // to 0 over 300 ms, and the expanded state does the reverse. Pending animations
			    // are cleared first so a fade left from an earlier bind of this holder does not
			    // run on. Each fade's listener gets its own code, from 0 to 3.
			    if (description.collapsed) {
				    descriptionHolder.other.setText(description.collapsedActionText);
				    descriptionHolder.descriptionExpanded.clearAnimation();
				    descriptionHolder.descriptionCollapsed.clearAnimation();
				    descriptionHolder.descriptionCollapsed.setAlpha(0.0f);
				    descriptionHolder.descriptionCollapsed.setVisibility(View.VISIBLE);
				    descriptionHolder.descriptionCollapsed.animate().alpha(1.0f).setDuration(300L).setListener(new DescriptionAnimatorListener(descriptionHolder, 2));
				    descriptionHolder.descriptionExpanded.animate().alpha(0.0f).setDuration(300L).setListener(new DescriptionAnimatorListener(descriptionHolder, 3));
			    }
			    else {
				    descriptionHolder.other.setText(description.expandedActionText);
				    descriptionHolder.descriptionExpanded.clearAnimation();
				    descriptionHolder.descriptionCollapsed.clearAnimation();
				    descriptionHolder.descriptionExpanded.setAlpha(0.0f);
				    descriptionHolder.descriptionExpanded.setVisibility(View.VISIBLE);
				    descriptionHolder.descriptionExpanded.animate().alpha(1.0f).setDuration(300L).setListener(new DescriptionAnimatorListener(descriptionHolder, 0));
				    descriptionHolder.descriptionCollapsed.animate().alpha(0.0f).setDuration(300L).setListener(new DescriptionAnimatorListener(descriptionHolder, 1));
			    }
			    // Header clicks go to a listener built with the row, the holder and code 0; the
			    // reviews header uses code 1.
			    descriptionHolder.header.setOnClickListener(new AdapterClickListener(description, descriptionHolder, 0));
			    break;
		    case 2:
			    final ImageAdapterDelegate$VH imageHolder = (ImageAdapterDelegate$VH) holder;
			    final ImageRow imageRow = (ImageRow) item;
			    imageHolder.image.setImageResource(imageRow.imageRes);
			    final Integer tint = imageRow.tint;
			    // A null tint becomes 0, so a color filter is still set and replaces any tint from
			    // an earlier row.
			    int intValue = 0;
			    if (tint != null) {
				    intValue = tint;
			    }
			    imageHolder.image.setColorFilter(intValue);
			    break;
		    case 3:
			    final NavigationOptionsAdapterDelegate$VH optionsHolder = (NavigationOptionsAdapterDelegate$VH) holder;
			    final MoreOptionsItem optionsItem = (MoreOptionsItem) item;
			    // The layout's listener is set only when the item supplies one.
			    if (optionsItem.onClickListener != null) {
				    optionsHolder.layout.setOnClickListener(optionsItem.onClickListener);
			    }
			    optionsHolder.optionText.setText(optionsItem.text);
			    optionsHolder.optionText.setTextColor(optionsItem.textColor);
			    break;
		    case 4:
			    final RatingAdapterDelegate$VH ratingHolder = (RatingAdapterDelegate$VH) holder;
			    final RatingRow ratingRow = (RatingRow) item;
			    final RatingInfo ratingInfo = ratingRow.rating;
			    String reviewsText;
			    // Exactly one review uses the singular label. Any other count, 0 included, is
			    // filled into the plural label; for example, 5 gives that label with 5.
			    if (ratingInfo.reviewCount == 1) {
				    reviewsText = ratingHolder.itemView.getContext().getString(R.string.details_one_review_lbl);
			    }
			    else {
				    reviewsText = ratingHolder.itemView.getContext().getString(R.string.details_number_reviews_lbl, new Object[] { ratingInfo.reviewCount });
			    }
			    // The listener is set even when null, and the view is then marked not clickable.
			    ratingHolder.itemView.setOnClickListener(ratingRow.onClickListener);
			    if (ratingRow.onClickListener != null) {
				    clickable = 1;
			    }
			    ratingHolder.itemView.setClickable(clickable != 0);
			    ratingHolder.text.setText(reviewsText);
			    ratingHolder.customYelpRatingView.setRating(ratingInfo);
                break;
		    case 5:
			    final ReviewsHeaderAdapterDelegate$VH reviewsHeaderHolder = (ReviewsHeaderAdapterDelegate$VH) holder;
			    final ExpandableHeaderRow row = (ExpandableHeaderRow) item;
			    reviewsHeaderHolder.icon.setVisibility((row.iconRes > 0) ? View.VISIBLE : View.GONE);
			    if (row.iconRes > 0) {
				    reviewsHeaderHolder.icon.setImageResource(row.iconRes);
				    if (row.iconColor != null) {
					    reviewsHeaderHolder.icon.setColorFilter((int)row.iconColor);
				    }
			    }
			    // The title and action labels come from fixed string resources, not from the row.
			    reviewsHeaderHolder.title.setText(R.string.details_reviews_lbl);
			    reviewsHeaderHolder.other.setText(R.string.details_view_all_btn);
			    reviewsHeaderHolder.header.setOnClickListener(new AdapterClickListener(row,  reviewsHeaderHolder,1));
			    break;
		    case 6:
			    final SectionSeparatorAdapterDelegate$VH separatorHolder = (SectionSeparatorAdapterDelegate$VH) holder;
			    final SectionSeparatorRow separatorRow = (SectionSeparatorRow) item;
			    separatorHolder.text.setText(separatorRow.text);
			    separatorHolder.extraPadding.setVisibility(separatorRow.extraPadding ? View.VISIBLE : View.GONE);
			    // Here any non-zero iconRes counts as an icon, not only values above 0.
			    if (separatorRow.iconRes != 0) {
				    separatorHolder.icon.setImageResource(separatorRow.iconRes);
			    }
			    separatorHolder.icon.setVisibility((separatorRow.iconRes != 0) ? View.VISIBLE : View.GONE);
			    break;
		    case 7:
			    final SupportArticleAdapterDelegate$VH articleHolder = (SupportArticleAdapterDelegate$VH) holder;
			    final SupportArticleRow articleRow = (SupportArticleRow) item;
			    articleHolder.root.setAlpha(1.0f);
			    articleHolder.title.setText(articleRow.title);
			    // The title is kept to one line only when a subtitle is shown under it. With no
			    // subtitle the title may wrap and the subtitle is GONE.
			    articleHolder.title.setSingleLine(!TextUtils.isEmpty(articleRow.subtitle));
			    articleHolder.subtitle.setText(articleRow.subtitle);
			    articleHolder.subtitle.setVisibility((!TextUtils.isEmpty(articleRow.subtitle)) ? View.VISIBLE : View.GONE);
			    articleHolder.root.setOnClickListener(articleRow.onClickListener);
			    // Highlighting needs both a non-empty query and a handler. It re-sets the title
			    // from its current text, with the query words marked by highlightWords and a
			    // TaskRunnable built on the row with code 23.
			    if (!TextUtils.isEmpty(articleRow.query) && articleRow.highlightHandler != null) {
				    articleHolder.title.setText(CommonUtils.highlightWords(articleHolder.title.getText().toString(), articleRow.query, new TaskRunnable(articleRow, 23)));
			    }
			    break;
		    case 8:
                final SupportSectionAdapterDelegate$VH sectionHolder = (SupportSectionAdapterDelegate$VH) holder;
			    final SupportSectionRow sectionRow = (SupportSectionRow) item;
			    sectionHolder.root.setAlpha(1.0f);
			    sectionHolder.title.setText(sectionRow.title);
			    // Section rows take no clicks, and clearing the listener also drops one left by a
			    // reused holder.
			    sectionHolder.root.setOnClickListener(null);
			    break;
		    case 9:
			    final WarningRowAdapterDelegate$VH warningHolder = (WarningRowAdapterDelegate$VH) holder;
			    final WarningRow warningRow = (WarningRow) item;
			    // Each line is GONE when its text is empty or null, and its text is still set.
			    warningHolder.firstLine.setVisibility(TextUtils.isEmpty(warningRow.firstLine) ? View.GONE : View.VISIBLE);
			    warningHolder.firstLine.setText(warningRow.firstLine);
			    warningHolder.secondLine.setVisibility(TextUtils.isEmpty(warningRow.secondLine) ? View.GONE : View.VISIBLE);
			    warningHolder.secondLine.setText(warningRow.secondLine);
			    warningHolder.itemView.setOnClickListener(warningRow.onClickListener);
			    if (warningRow.onClickListener != null) {
				    clickable = 1;
			    }
			    warningHolder.itemView.setClickable(clickable != 0);
			    break;
		    default:
                final YourLocationAdapterDelegate$VH yourLocationAdapterDelegate$VH = (YourLocationAdapterDelegate$VH) holder;
			    FragmentUtils.requireNull(item);
			    throw null;
	    }
	}

    @Override
    public final BaseViewHolder createViewHolder(final View root) {
	    // The holder classes mirror the cases of bind one to one, and any value beyond 9 gets the
	    // location holder.
	    switch (viewType) {
		    case 0:
			    return new AddressAdapterDelegate$VH(root);
		    case 1:
			    final DescriptionAdapterDelegate$VH vh = new DescriptionAdapterDelegate$VH(root);
			    // Only description holders get an ellipsize listener; bind attaches it again for
			    // each description.
			    vh.descriptionCollapsed.setOnEllipsizeListener(new DescriptionEllipsizeListener(vh));
			    return vh;
		    case 2:
			    return new ImageAdapterDelegate$VH(root);
		    case 3:
			    return new NavigationOptionsAdapterDelegate$VH(root);
		    case 4:
			    return new RatingAdapterDelegate$VH(root);
		    case 5:
			    return new ReviewsHeaderAdapterDelegate$VH(root);
		    case 6:
			    return new SectionSeparatorAdapterDelegate$VH(root);
		    case 7:
			    return new SupportArticleAdapterDelegate$VH(root);
		    case 8:
			    return new SupportSectionAdapterDelegate$VH(root);
		    case 9:
			    return new WarningRowAdapterDelegate$VH(root);
		    default:
			    return new YourLocationAdapterDelegate$VH(root);
	    }
	}
}
