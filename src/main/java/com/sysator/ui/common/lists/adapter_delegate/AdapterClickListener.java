/*
 * Forwards a row click to the listener stored on the row's model, with the row kind chosen by the
 * type given at construction. The click is passed on only when that listener is set and the
 * holder's other view is visible. Otherwise it is dropped.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;

import ndrive.BaseViewHolder;
import ndrive.DescriptionRow;
import ndrive.ExpandableHeaderRow;

/**
 * Type 0 expects a DescriptionRow with a DescriptionAdapterDelegate$VH. Any other type expects an
 * ExpandableHeaderRow with a ReviewsHeaderAdapterDelegate$VH; any other pairing fails the casts.
 */
public final class AdapterClickListener implements View.OnClickListener
{
	public final Object data;
	public final BaseViewHolder holder;
	public final int type;

	public AdapterClickListener(Object data, BaseViewHolder holder, int type)
	{
		this.type = type;
		this.data = data;
		this.holder = holder;
	}

	@Override
	public void onClick(View v)
	{
		switch (type)
		{
			case 0:
				DescriptionRow r = (DescriptionRow) data;
				if (r.clickListener != null)
				{
					DescriptionAdapterDelegate$VH descriptionViewHolder = (DescriptionAdapterDelegate$VH) holder;
					// DescriptionEllipsizeListener hides other once the collapsed text is no
					// longer ellipsized, and from then on this click does nothing.
					if (descriptionViewHolder.other.getVisibility() == View.VISIBLE)
					{
						r.clickListener.onItemClick(descriptionViewHolder.getAdapterPosition(), r);
					}
				}
				break;
			default:
				ExpandableHeaderRow headerRow = (ExpandableHeaderRow) data;
				if (headerRow.clickListener != null
				    && ((ReviewsHeaderAdapterDelegate$VH) holder).other.getVisibility() == View.VISIBLE)
				{
					headerRow.clickListener.onHeaderClick();
				}
		}
	}
}
