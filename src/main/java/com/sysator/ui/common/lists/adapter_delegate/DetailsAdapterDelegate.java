package com.sysator.ui.common.lists.adapter_delegate;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

/**
 * One delegate covering many row kinds, switched on viewType: 0 address, 1 description, 2 image, 3
 * option, 4 rating, 5 reviews header, 6 section separator, 7 support article, 8 support section, 9
 * warning, any other value your-location.
 */
public final class DetailsAdapterDelegate extends AdapterDelegate
{

    public final int viewType;

    /**
     * The caller supplies the layout and item class; viewType must agree with them, because bind
     * and createViewHolder cast by viewType alone.
     */
    public DetailsAdapterDelegate(Class clazz, int layout, int viewType)
    {
        super(layout, clazz);
	    this.viewType = viewType;
    }

    /**
     * Layout and item class come from viewType: 7 gives a support article row, 8 a support section
     * row, anything else an image row.
     */
    public DetailsAdapterDelegate(int viewType)
    {
        super(viewType == 7 ? R.layout.support_article_row : (viewType == 8 ? R.layout.support_section_row : R.layout.image_row_item), viewType == 7 ? SupportArticleRow.class : (viewType == 8 ? SupportSectionRow.class : ImageRow.class));
	    this.viewType = viewType;
    }

    /**
     * Returns a RowModel with every value field set to null.
     */
    public static RowModel createEmptyRow()
    {
        return new RowModel();
    }

    @Override
    public final void bind(final RecyclerViewHolder holder, final Object item) {
	    // b becomes 1 only when the bound row has a click listener; cases 4 and 9 use it for
	    // setClickable.
	    int b = 0;
	    switch (this.viewType) {
		    case 0:
			    final AddressAdapterDelegate$VH vh6 = (AddressAdapterDelegate$VH) holder;
			    final AddressRow bd = (AddressRow) item;
			    vh6.title.setText(bd.title);
			    final AddressText other = bd.address;
			    // A missing address shows an empty string so a recycled holder does not keep old
			    // text.
			    if (other != null) {
				    vh6.other.setText(other.getText());
			    }
			    else {
				    vh6.other.setText("");
			    }
			    // The separator is shown only together with the crossings view.
			    vh6.crossings.setVisibility(bd.hasCrossings ? View.VISIBLE : View.GONE);
			    vh6.separator.setVisibility(bd.hasCrossings ? View.VISIBLE : View.GONE);
			    vh6.crossings.setOnClickListener(bd.crossingsClickListener);
			    break;
		    case 1:
			    final DescriptionAdapterDelegate$VH vh7 = (DescriptionAdapterDelegate$VH) holder;
			    final DescriptionRow description = (DescriptionRow) item;
			    // The icon is shown only for a positive resource id.
			    vh7.icon.setVisibility((description.iconRes > 0) ? View.VISIBLE : View.GONE);
			    if (description.iconRes > 0) {
				    vh7.icon.setImageResource(description.iconRes);
				    if (description.iconColor != null) {
					    vh7.icon.setColorFilter((int)description.iconColor);
				    }
			    }
			    if (description.titleRes > 0) {
				    vh7.title.setText(description.titleRes);
			    }
			    vh7.descriptionCollapsed.setText(description.description);
			    // The collapsed text is capped at six lines; the expanded view shows the full
			    // text.
			    vh7.descriptionCollapsed.setMaxLines(6);
			    vh7.descriptionExpanded.setText(description.description);
			    // Before fading in, the incoming view is set to alpha 0 and made visible, so the
			    // 300 ms cross-fade always starts from transparent.
			    if (description.collapsed) {
				    vh7.other.setText(description.collapsedActionText);
				    vh7.descriptionExpanded.clearAnimation();
				    vh7.descriptionCollapsed.clearAnimation();
				    vh7.descriptionCollapsed.setAlpha(0.0f);
				    vh7.descriptionCollapsed.setVisibility(View.VISIBLE);
				    // Listener codes 2 and 3 pair with the collapsed state, and 0 and 1 with the
				    // expanded state in the branch below.
				    vh7.descriptionCollapsed.animate().alpha(1.0f).setDuration(300L).setListener(new DescriptionAnimatorListener(vh7, 2));
				    vh7.descriptionExpanded.animate().alpha(0.0f).setDuration(300L).setListener(new DescriptionAnimatorListener(vh7, 3));
			    }
			    else {
				    vh7.other.setText(description.expandedActionText);
				    vh7.descriptionExpanded.clearAnimation();
				    vh7.descriptionCollapsed.clearAnimation();
				    vh7.descriptionExpanded.setAlpha(0.0f);
				    vh7.descriptionExpanded.setVisibility(View.VISIBLE);
				    vh7.descriptionExpanded.animate().alpha(1.0f).setDuration(300L).setListener(new DescriptionAnimatorListener(vh7, 0));
				    vh7.descriptionCollapsed.animate().alpha(0.0f).setDuration(300L).setListener(new DescriptionAnimatorListener(vh7, 1));
			    }
			    // Header taps go through AdapterClickListener, with code 0 for description rows
			    // and 1 for the reviews header.
			    vh7.header.setOnClickListener(new AdapterClickListener(description, vh7, 0));
			    break;
		    case 2:
			    final ImageAdapterDelegate$VH vh8 = (ImageAdapterDelegate$VH) holder;
			    final ImageRow imageRow = (ImageRow) item;
			    vh8.image.setImageResource(imageRow.imageRes);
			    final ImageView image = vh8.image;
			    final Integer b2 = imageRow.tint;
			    // A null tint passes 0 to setColorFilter rather than skipping the call, so every
			    // bind replaces the previous filter.
			    int intValue = 0;
			    if (b2 != null) {
				    intValue = b2;
			    }
			    image.setColorFilter(intValue);
			    break;
		    case 3:
			    final NavigationOptionsAdapterDelegate$VH holder2 = (NavigationOptionsAdapterDelegate$VH) holder;
			    final MoreOptionsItem optionsItem = (MoreOptionsItem) item;
			    if (optionsItem.onClickListener != null) {
				    holder2.layout.setOnClickListener(optionsItem.onClickListener);
			    }
			    holder2.optionText.setText(optionsItem.text);
			    holder2.optionText.setTextColor(optionsItem.textColor);
			    break;
		    case 4:
			    final RatingAdapterDelegate$VH holder3 = (RatingAdapterDelegate$VH) holder;
			    final RatingRow ratingRow = (RatingRow) item;
			    final RatingInfo ratingInfo = ratingRow.rating;
			    String s;
			    // Exactly one review uses the singular label; every other count, including zero,
			    // uses the formatted plural label.
			    if (ratingInfo.reviewCount == 1) {
				    s = holder3.itemView.getContext().getString(R.string.details_one_review_lbl);
			    }
			    else {
				    s = holder3.itemView.getContext().getString(R.string.details_number_reviews_lbl, new Object[] { ratingInfo.reviewCount });
			    }
			    holder3.itemView.setOnClickListener(ratingRow.onClickListener);
			    final View t = holder3.itemView;
			    // setClickable is set explicitly because passing a null listener alone does not
			    // make the view non-clickable.
			    if (ratingRow.onClickListener != null) {
				    b = 1;
			    }
			    t.setClickable(b != 0);
			    holder3.text.setText(s);
			    holder3.customYelpRatingView.setRating(ratingInfo);
                break;
		    case 5:
			    final ReviewsHeaderAdapterDelegate$VH vh9 = (ReviewsHeaderAdapterDelegate$VH) holder;
			    final ExpandableHeaderRow row = (ExpandableHeaderRow) item;
			    vh9.icon.setVisibility((row.iconRes > 0) ? View.VISIBLE : View.GONE);
			    if (row.iconRes > 0) {
				    vh9.icon.setImageResource(row.iconRes);
				    if (row.iconColor != null) {
					    vh9.icon.setColorFilter((int)row.iconColor);
				    }
			    }
			    vh9.title.setText(R.string.details_reviews_lbl);
			    vh9.other.setText(R.string.details_view_all_btn);
			    vh9.header.setOnClickListener(new AdapterClickListener(row,  vh9,1));
			    break;
		    case 6:
			    final SectionSeparatorAdapterDelegate$VH vh10 = (SectionSeparatorAdapterDelegate$VH) holder;
			    final SectionSeparatorRow separatorRow = (SectionSeparatorRow) item;
			    vh10.text.setText(separatorRow.text);
			    vh10.extraPadding.setVisibility(separatorRow.extraPadding ? View.VISIBLE : View.GONE);
			    // An icon id of zero hides the icon; the image is set only for non-zero ids.
			    if (separatorRow.iconRes != 0) {
				    vh10.icon.setImageResource(separatorRow.iconRes);
			    }
			    vh10.icon.setVisibility((separatorRow.iconRes != 0) ? View.VISIBLE : View.GONE);
			    break;
		    case 7:
			    final SupportArticleAdapterDelegate$VH vh11 = (SupportArticleAdapterDelegate$VH) holder;
			    final SupportArticleRow vm2 = (SupportArticleRow) item;
			    vh11.root.setAlpha(1.0f);
			    vh11.title.setText(vm2.title);
			    // The title is kept to one line only when a subtitle is present; a lone title may
			    // wrap.
			    vh11.title.setSingleLine(!TextUtils.isEmpty(vm2.subtitle));
			    vh11.subtitle.setText(vm2.subtitle);
			    vh11.subtitle.setVisibility((!TextUtils.isEmpty(vm2.subtitle)) ? View.VISIBLE : View.GONE);
			    vh11.root.setOnClickListener(vm2.onClickListener);
			    // Highlighting needs both a non-empty query and a handler, and it rereads the
			    // title text set just above.
			    if (!TextUtils.isEmpty(vm2.query) && vm2.highlightHandler != null) {
				    final TextView title = vh11.title;
				    title.setText(CommonUtils.highlightWords(vh11.title.getText().toString(), vm2.query, new TaskRunnable(vm2, 23)));
			    }
			    break;
		    case 8:
                final SupportSectionAdapterDelegate$VH vh12 = (SupportSectionAdapterDelegate$VH) holder;
			    final SupportSectionRow vm3 = (SupportSectionRow) item;
			    vh12.root.setAlpha(1.0f);
			    vh12.title.setText(vm3.title);
			    // Support section rows get no click listener; any listener from a previous bind is
			    // removed.
			    vh12.root.setOnClickListener(null);
			    break;
		    case 9:
			    final WarningRowAdapterDelegate$VH holder4 = (WarningRowAdapterDelegate$VH) holder;
			    final WarningRow warningRow = (WarningRow) item;
			    // A null or empty line is hidden, so an empty warning line takes no space.
			    holder4.firstLine.setVisibility(TextUtils.isEmpty(warningRow.firstLine) ? View.GONE : View.VISIBLE);
			    holder4.firstLine.setText(warningRow.firstLine);
			    holder4.secondLine.setVisibility(TextUtils.isEmpty(warningRow.secondLine) ? View.GONE : View.VISIBLE);
			    holder4.secondLine.setText(warningRow.secondLine);
			    holder4.itemView.setOnClickListener(warningRow.onClickListener);
			    final View t2 = holder4.itemView;
			    if (warningRow.onClickListener != null) {
				    b = 1;
			    }
			    t2.setClickable(b != 0);
			    break;
		    default:
                final YourLocationAdapterDelegate$VH yourLocationAdapterDelegate$VH = (YourLocationAdapterDelegate$VH) holder;
			    FragmentUtils.requireNull(item);
			    throw null;
	    }
	}

    /**
     * The holder type must match the case used in bind, which casts the holder by the same
     * viewType.
     */
    @Override
    public final BaseViewHolder createViewHolder(final View root) {
	    switch (viewType) {
		    case 0:
			    return new AddressAdapterDelegate$VH(root);
		    case 1:
			    final DescriptionAdapterDelegate$VH vh = new DescriptionAdapterDelegate$VH(root);
			    // Only description holders get an ellipsize listener, attached once at creation
			    // rather than on every bind.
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
			    // Any viewType not listed above gets a your-location holder.
			    return new YourLocationAdapterDelegate$VH(root);
	    }
	}
}
