/*
 * Shows all reviews of a search result in a list with thin dividers. onCreate reads the result and
 * its source from the arguments. onViewCreated then sets the toolbar's dismiss action and themed
 * icon, and fills the list from the result's reviews.
 */
package com.sysator.automotive.ui.details.items;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.lists.adapter_delegate.DetailsAdapterDelegate;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;

import java.util.HashMap;

import ndrive.AbstractModelProvider;
import ndrive.BaseFragment;
import ndrive.DelegateAdapter;
import ndrive.DisplayUtils;
import ndrive.DividerDecoration;
import ndrive.DividerDecoration3;
import ndrive.PoiSource;
import ndrive.SearchResult2;
import ndrive.ThemeColors;
import ndrive.ThemeUtils;

public class AutomotiveExpandedReviewsFragment extends BaseFragment {

    @BindView(R.id.toolbar) AutomotiveToolbar toolbar;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.title_icon) ImageView titleIcon;

    public SearchResult2 reviews;
    public PoiSource dataSource;

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_expanded_reviews_fragment;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // reviews must not be null, because setupList calls getReviews on it without a check.
        reviews = (SearchResult2) getArguments().getSerializable("DATA_SET");
        dataSource = (PoiSource) getArguments().getSerializable("DATA_SOURCE");
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpToolbar();
        setupList();
    }

    private void setUpToolbar() {
        // The main menu button closes this screen.
        toolbar.setMainMenuClickListener(v -> requestDismiss());

        final ThemeColors themeColors = AbstractModelProvider.poiThemeIcons(dataSource);
        titleIcon.setImageResource(themeColors.iconResId);
        // A colorAttr of 0 leaves the icon untinted.
        if (themeColors.colorAttr != 0) {
            titleIcon.setColorFilter(ThemeUtils.resolveColor(getContext(), themeColors.colorAttr), PorterDuff.Mode.SRC_IN);
        }
    }

    private void setupList() {

        // imageLoader is not declared in this class and is passed on to the delegate as is.
        final DetailsAdapterDelegate adapterDelegate = new DetailsAdapterDelegate(
                imageLoader,
                1);

        final DelegateAdapter adapter = new DelegateAdapter(null, adapterDelegate);
        // The items are set before the adapter is attached to the list.
        adapter.setItems(reviews.getReviews());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // The divider takes its color from the theme attribute and its height from 1dp converted
        // for this context.
        final int color = ThemeUtils.resolveColor(getContext(), R.attr.automotive_list_cell_divider_color);
        final int combinedHeight = DisplayUtils.dpToPx(1.0F, getContext());

        // The decoration is given the adapter and an empty map.
        recyclerView.addItemDecoration(new DividerDecoration(adapter, new DividerDecoration3(color, combinedHeight, 1), new HashMap<>()));
    }
}
