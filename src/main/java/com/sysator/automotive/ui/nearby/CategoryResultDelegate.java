/*
 * Binds category search results into automotive list rows, then marks the words of the fragment's
 * current query in each row title in the automotive primary colour; rows whose source is contacts
 * also get their subtitle marked. The base delegate fills the row first, and highlighting works on
 * the text it left there.
 */
package com.sysator.automotive.ui.nearby;

import android.text.TextUtils;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveResultAdapterDelegate$VH;

import ndrive.BaseResultDelegate;
import ndrive.CommonUtils;
import ndrive.DistanceFormatter;
import ndrive.HighlightSpan;
import ndrive.ImageLoader;
import ndrive.PoiSource;
import ndrive.RecyclerViewHolder;
import ndrive.ScreenNavigator;
import ndrive.SearchResult2;
import ndrive.ThemeUtils;

public final class CategoryResultDelegate extends BaseResultDelegate {
	public final int highlightColor;
	public final AutomotiveCategorySearchFragment fragment;

	public CategoryResultDelegate(AutomotiveCategorySearchFragment fragment,
								  DistanceFormatter distanceFormatter,
								  ScreenNavigator screenNavigator,
								  ImageLoader imageLoader) {
		super(distanceFormatter, screenNavigator, imageLoader, 0);
		this.fragment = fragment;
		// The colour is resolved once at construction; requireContext throws IllegalStateException
		// if the fragment is not attached yet.
		this.highlightColor = ThemeUtils.resolveColor(this.fragment.requireContext(), R.attr.automotive_primary_color);
	}

	@Override
	public final void onBindViewHolder(RecyclerViewHolder holder, Object item) {
		this.bindResult((AutomotiveResultAdapterDelegate$VH) holder, (SearchResult2) item);
	}

	@Override
	public final void bindResult(AutomotiveResultAdapterDelegate$VH view, SearchResult2 searchResult) {
		super.bindResult(view, searchResult);
		// The query is read at each bind, so rows bound after it changes use the new value; a null
		// or empty query leaves the base text unmarked.
		String query = this.fragment.query;
		if(!TextUtils.isEmpty(query)) {
			// Highlighting wraps the title text that super.bindResult just set, which is why the
			// base call must come first.
			view.title.setText(CommonUtils.highlightWords(view.title.getText()
															  .toString(), query, new HighlightSpan(this.highlightColor, 0)));

			if(searchResult.getSource() == PoiSource.CONTACTS) {
				view.subtitle
					.setText(CommonUtils.highlightWords(view.subtitle.getText().toString(), query, new HighlightSpan(
						this.highlightColor,
						0)));
			}
		}
	}
}
