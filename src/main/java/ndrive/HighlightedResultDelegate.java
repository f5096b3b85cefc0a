/*
 * Binds a quick-search result row and then highlights the current query's words in the title,
 * using the theme's primary color. Results whose source is contacts also get their subtitle
 * highlighted. Highlighting rewrites the text the base binding has just set, so the base binding
 * must run first.
 */
package ndrive;

import android.text.TextUtils;
import android.widget.TextView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveResultAdapterDelegate$VH;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchTextTabFragment;

public final class HighlightedResultDelegate extends BaseResultDelegate {
    public final AutomotiveQuickSearchTextTabFragment fragment;
    /**
     * Resolved once from the theme attribute when the delegate is built.
     */
    public final int highlightColor;

    public HighlightedResultDelegate(AutomotiveQuickSearchTextTabFragment automotiveQuickSearchTextTabFragment, DistanceFormatter distanceFormatter, ScreenNavigator screenNavigator, ImageLoader imageLoader) {
        super(distanceFormatter, screenNavigator, imageLoader, 0);
        this.fragment = automotiveQuickSearchTextTabFragment;
        this.highlightColor = ThemeUtils.resolveColor(automotiveQuickSearchTextTabFragment.requireContext(), R.attr.automotive_primary_color);
    }

    public final void bind(RecyclerViewHolder holder, Object obj) {
        // Casts to this delegate's holder and result types, so an item of another type throws
        // ClassCastException.
        bindCarItem((AutomotiveResultAdapterDelegate$VH) holder, (SearchResult2) obj);
    }

    public final void bindCarItem(AutomotiveResultAdapterDelegate$VH vh, SearchResult2 result) {
        super.bindCarItem(vh, result);
        SearchGroup state = this.fragment.tabState;
        String str = null;
        // With no tab state the query stays null, and the row keeps the base binding's plain text.
        if (state != null) {
            str = ((SearchParams) state.key).query;
        }
        // An empty query also skips highlighting.
        if (!TextUtils.isEmpty(str)) {
            TextView textView = vh.title;
            textView.setText(CommonUtils.highlightWords(textView.getText().toString(), str, new HighlightSpan(this.highlightColor, 0)));
            // Only contact results get their subtitle highlighted.
            if (result.getSource() == PoiSource.CONTACTS) {
                TextView subtitleView = vh.subtitle;
                subtitleView.setText(CommonUtils.highlightWords(subtitleView.getText().toString(), str, new HighlightSpan(this.highlightColor, 0)));
            }
        }
    }
}
