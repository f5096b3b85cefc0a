/*
 * Binds category search results in CategorySearchFragment's list. The base delegate fills each row
 * first. This subclass then reads the fragment's current query and rewrites the row's title, and
 * for contact results also the subtitle, with the query words marked in a theme colour. Clicks go
 * through the base handling and are then reported with the selected category's id.
 */
package com.sysator.ui.near_by;

import android.text.TextUtils;
import android.widget.TextView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.lists.adapter_delegate.ResultAdapterDelegate$VH;

import ndrive.BaseResultDelegate;
import ndrive.CommonUtils;
import ndrive.DistanceFormatter;
import ndrive.HighlightSpan;
import ndrive.PoiSource;
import ndrive.RecyclerViewHolder;
import ndrive.ScreenNavigator;
import ndrive.SearchResult2;
import ndrive.ThemeUtils;
import ndrive.ImageLoader;

public final class CategorySearchResultDelegate extends BaseResultDelegate {
    public final CategorySearchFragment fragment;
    public final int highlightColor;

    public CategorySearchResultDelegate(CategorySearchFragment categorySearchFragment, DistanceFormatter distanceFormatter, ScreenNavigator screenNavigator, ImageLoader imageLoader) {
        // The trailing 1 is passed unchanged to BaseResultDelegate.
        super(distanceFormatter, screenNavigator, imageLoader, 1);
        this.fragment = categorySearchFragment;
        // The colour is resolved once from the theme attribute, so getContext must be non-null
        // when the delegate is built. Later theme changes are not picked up.
        this.highlightColor = ThemeUtils.resolveColor(categorySearchFragment.getContext(), R.attr.highlight_text_color);
    }

    @Override
    public final void bind(RecyclerViewHolder holder, Object item) {
        // Generic adapter entry point; it only casts and forwards to bindResult.
        bindResult((ResultAdapterDelegate$VH) holder, (SearchResult2) item);
    }

    // Highlights the current query in the title, and in the subtitle for contacts
    @Override
    public final void bindResult(ResultAdapterDelegate$VH holder, SearchResult2 result) {
        // The base call has to run first, because the highlighting reads back the text it has just
        // put into the title and subtitle.
        super.bindResult(holder, result);
        String query = this.fragment.query;
        int highlightColor = this.highlightColor;
        // A null or empty query leaves the base text unstyled.
        if (!TextUtils.isEmpty(query)) {
            TextView title = holder.title;
            title.setText(CommonUtils.highlightWords(title.getText().toString(), query, new HighlightSpan(highlightColor, 2)));
            // Only contact results have their subtitle scanned for the query.
            if (result.getSource() == PoiSource.CONTACTS) {
                TextView subtitle = holder.subtitle;
                subtitle.setText(CommonUtils.highlightWords(subtitle.getText().toString(), query, new HighlightSpan(highlightColor, 2)));
            }
        }
    }

    @Override
    public final void onItemClicked(int position, SearchResult2 result) {
        // The base click handling runs before the category is reported.
        super.onItemClicked(position, result);
        CategorySearchFragment categorySearchFragment = this.fragment;
        // Reports the pick to localeManager with the id of the category these results were
        // searched in.
        categorySearchFragment.localeManager.onResultSelected(categorySearchFragment.selectedCategory.id);
    }
}
