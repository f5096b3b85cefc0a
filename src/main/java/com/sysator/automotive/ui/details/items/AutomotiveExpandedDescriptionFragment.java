/*
 * Shows a place's full description text as a one-row list. onCreate reads the text and the source
 * from the arguments. onViewCreated then sets the toolbar's dismiss action and themed icon, and
 * builds a list holding a single ExpandedDescriptionItem.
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
import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveMultiTypeAdapterDelegate;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;

import java.util.ArrayList;
import java.util.List;

import ndrive.AbstractModelProvider;
import ndrive.BaseFragment;
import ndrive.DelegateAdapter;
import ndrive.ExpandedDescriptionItem;
import ndrive.PoiSource;
import ndrive.ThemeColors;
import ndrive.ThemeUtils;

public class AutomotiveExpandedDescriptionFragment extends BaseFragment {

    @BindView(R.id.toolbar) AutomotiveToolbar toolbar;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.title_icon) ImageView titleIcon;

    public String text;
    public PoiSource dataSource;

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_expanded_description_fragment;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key gives null text, which is still wrapped in an item below.
        text = getArguments().getString("DATA_SET");
        dataSource = (PoiSource) getArguments().getSerializable("DATA_SOURCE");
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar is set up before the list; both rely on the fields read in onCreate.
        setUpToolbar();
        setupList();
    }

    private void setUpToolbar() {
        toolbar.setMainMenuClickListener(v -> requestDismiss());

        final ThemeColors themeColors = AbstractModelProvider.poiThemeIcons(dataSource);
        titleIcon.setImageResource(themeColors.iconResId);
        // A colorAttr of 0 means no tint, so the icon keeps its own colors.
        if (themeColors.colorAttr != 0) {
            titleIcon.setColorFilter(ThemeUtils.resolveColor(getContext(), themeColors.colorAttr), PorterDuff.Mode.SRC_IN);
        }
    }

    private void setupList() {

        // The adapter is built with a null list, and the next lines rely on adapter.items being a
        // list that can be added to.
        final DelegateAdapter adapter = new DelegateAdapter(null, new AutomotiveMultiTypeAdapterDelegate(ExpandedDescriptionItem.class, R.layout.automotive_expanded_description_row, 3));
        final ExpandedDescriptionItem item = new ExpandedDescriptionItem(text);
        final List items = adapter.items;
        final int size = items.size();
        items.add(item);
        // The new item's position equals the old size, for example 0 on an empty list. When the
        // list was empty the whole data set is refreshed instead.
        if (size > 0) {
            adapter.notifyItemInserted(size);
        } else {
            adapter.notifyDataSetChanged();
        }
        // The adapter is attached only after its one item was added.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }
}
