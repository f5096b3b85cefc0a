/*
 * Binds a discover row made of a title header, an optional source icon and up to three result
 * items from the model's results list. bind first sets each slot's visibility from the list size.
 * It then sets the icon from the source and wires the header click. Finally it calls bindResult
 * once for each result that is present. Results after the third are never shown.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.lists.views.DiscoverResultItem;

import ndrive.AbstractModelProvider;
import ndrive.AdapterDelegate;
import ndrive.BaseViewHolder;
import ndrive.ClickHandler;
import ndrive.DiscoverData;
import ndrive.DiscoverHolder;
import ndrive.DiscoverPayload;
import ndrive.DistanceFormatter;
import ndrive.ExceptionWithCode;
import ndrive.FragmentClickListener;
import ndrive.ImageLoader;
import ndrive.PoiSource;
import ndrive.RecyclerViewHolder;
import ndrive.SearchResult2;
import ndrive.ThemeUtils;

public final class DiscoverRowAdapterDelegate extends AdapterDelegate
{

	/**
	 * When this is false the third slot is GONE, so the row shows at most two results whatever the
	 * list size.
	 */
	public final boolean showThirdResult;
	public final ImageLoader requestManager;
	public final DistanceFormatter formatter;

	public DiscoverRowAdapterDelegate(ImageLoader requestManager,
	                                  DistanceFormatter formatter,
	                                  boolean showThirdResult)
	{
		// Registers the layout and DiscoverHolder as the model class this delegate binds.
		super(R.layout.discover_row_item, DiscoverHolder.class);
		this.requestManager = requestManager;
		this.formatter = formatter;
		this.showThirdResult = showThirdResult;
	}

	@Override
	public BaseViewHolder createViewHolder(View view)
	{
		return new DiscoverAdapterDelegate$VH(view);
	}

	@Override
	public void bind(RecyclerViewHolder genericHolder, Object item)
	{
		DiscoverAdapterDelegate$VH holder = (DiscoverAdapterDelegate$VH) genericHolder;
		DiscoverHolder dataModel = (DiscoverHolder) item;
		
		// Missing slots become INVISIBLE rather than GONE, so they keep their space. For example,
		// with two results, result1 and result2 are visible and result3 is INVISIBLE, or GONE when
		// showThirdResult is false.
		holder.result1.setVisibility(dataModel.results.isEmpty() ? View.INVISIBLE : View.VISIBLE);
		holder.result2.setVisibility(dataModel.results.size() > 1 ? View.VISIBLE : View.INVISIBLE);

		if (!showThirdResult)
			holder.result3.setVisibility(View.GONE);
		else
			holder.result3.setVisibility(dataModel.results.size() > 2 ? View.VISIBLE : View.INVISIBLE);

		// other is visible only with three or more results. The same condition makes the header
		// clickable below.
		holder.other.setVisibility(dataModel.results.size() > 2 ? View.VISIBLE : View.INVISIBLE);

		final DiscoverData discoverData = dataModel.data;
		holder.title.setText(discoverData.title);

		// The switch uses the enum ordinal. Ordinals above 11 throw ExceptionWithCode.
		switch (discoverData.source.ordinal())
		{
			// Only this source shows its icon in the header
			case 3:
				holder.icon.setVisibility(View.VISIBLE);
				holder.icon.setImageResource(AbstractModelProvider.poiThemeMarker(discoverData.source).iconResId);
				// A colour attribute of 0 means no tint. The filter is then cleared so that a tint
				// from an earlier bind of this recycled view does not stay.
				if (AbstractModelProvider.poiThemeMarker(discoverData.source).colorAttr != 0)
				{
					holder.icon.setColorFilter(
						ThemeUtils.resolveColor(holder.itemView.getContext(),
						                            AbstractModelProvider.poiThemeMarker(discoverData.source).colorAttr));
				}
				else
				{
					holder.icon.clearColorFilter();
				}
				break;
			case 0:
			case 1:
			case 2:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
				holder.icon.setVisibility(View.GONE);
				break;
			default:
				throw new ExceptionWithCode(14);
		}

		final DiscoverPayload payload = dataModel.payload;
		// The listener is cleared first because holders are reused. Without this, a row that is no
		// longer clickable would keep the previous row's listener.
		holder.header.setOnClickListener(null);
		if (payload != null)
		{
			if (dataModel.results.size() > 2)
			{
				holder.header.setOnClickListener(new FragmentClickListener(dataModel, 22));
			}
		}
		// Each slot is bound only when its result exists. A slot hidden above keeps its old
		// content but cannot be seen.
		if (dataModel.results.size() > 0)
		{
			bindResult(holder.result1, dataModel.results.get(0), discoverData.itemType, payload);
		}

		if (dataModel.results.size() > 1)
		{
			bindResult(holder.result2, dataModel.results.get(1), discoverData.itemType, payload);
		}

		if (dataModel.results.size() > 2)
		{
			bindResult(holder.result3, dataModel.results.get(2), discoverData.itemType, payload);
		}
	}

	public void bindResult(DiscoverResultItem layout, SearchResult2 searchResult, int discoverId, DiscoverPayload payload)
	{
		// A null entry leaves its slot as it was, with no text and no new listener.
		if (searchResult == null)
		{
			return;
		}
		
		// A result without a distance passes null to the item view instead of a formatted string.
		String distance = searchResult.distance != null
		                  ? formatter.formatDistance(searchResult.distance, null) : null;
		PoiSource poiSource = searchResult.getSource();
		String name = searchResult.getName();
		searchResult.getId();
		layout.bind(poiSource,
		            name,
		            searchResult.getAddress(),
		            searchResult.getRating(),
		            distance,
		            requestManager,
		            searchResult.getCoordinates(),
		            discoverId);

		// The listener holds both the payload, which may be null, and this result, so a click
		// refers to this exact item.
		layout.setOnClickListener(new ClickHandler(payload, 5, searchResult));
	}

}
