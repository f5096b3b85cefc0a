/*
 * Handles clicks on a category row by passing the category bound at bind time to the owning
 * delegate's onCategoryClick. The concrete subclass decides what the click does.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;

import ndrive.CategoryResult;

public final class PoiCategoryClickListener implements View.OnClickListener
{

	public final PoiCategoryRowAdapterDelegate parent;
	public final PoiCategoryAdapterDelegate$VH holder;
	public final CategoryResult item;

	public PoiCategoryClickListener(PoiCategoryRowAdapterDelegate parent,
	                                PoiCategoryAdapterDelegate$VH holder,
	                                CategoryResult item)
	{
		this.parent = parent;
		this.holder = holder;
		this.item = item;
	}

	@Override
	public void onClick(View v)
	{
		holder.getAdapterPosition();
		parent.onCategoryClick(item);
	}
}
