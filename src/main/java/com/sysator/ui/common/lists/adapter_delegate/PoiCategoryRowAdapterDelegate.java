/*
 * Base delegate for category rows. bind shows the category name and an icon looked up by category
 * id in the shared PlaceIconRegistry. It also attaches a listener that sends clicks to
 * onCategoryClick. Subclasses supply the layout and model class and define what a click does.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.text.TextUtils;
import android.view.View;

import com.kartatech.karta.gps.fr.R;

import ndrive.AdapterDelegate;
import ndrive.BaseViewHolder;
import ndrive.CategoryResult;
import ndrive.PlaceIconRegistry;
import ndrive.RecyclerViewHolder;

public abstract class PoiCategoryRowAdapterDelegate extends AdapterDelegate
{

	public PoiCategoryRowAdapterDelegate(int layoutId, Class forClass)
	{
		super(layoutId, forClass);
	}

	public abstract void onCategoryClick(CategoryResult item);

	@Override
	public BaseViewHolder createViewHolder(View view)
	{
		return new PoiCategoryAdapterDelegate$VH(view);
	}

	@Override
	public void bind(RecyclerViewHolder genericHolder, Object item)
	{
		PoiCategoryAdapterDelegate$VH holder = (PoiCategoryAdapterDelegate$VH) genericHolder;
		CategoryResult category = (CategoryResult) item;
		PlaceIconRegistry registry = PlaceIconRegistry.instance;
		// Categories without a registered icon fall back to the GPS location icon
		int iconRes = R.drawable.ic_gpslocation;
		// An empty or null id skips the lookup. An id with no entry in the map also keeps the
		// fallback icon.
		if (!TextUtils.isEmpty(category.id))
		{
			Integer icon = registry.poiIcons.get(category.id);
			if (icon != null)
			{
				iconRes = icon;
			}
		}
		holder.image.setImageResource(iconRes);
		holder.text.setText(category.name);
		// A new listener on each bind ties the click to this category, because holders are reused
		// for other items.
		holder.item.setOnClickListener(new PoiCategoryClickListener(this, holder, category));
	}
}
