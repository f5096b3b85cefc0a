/*
 * Builds the overlay menu of navigation options and animates it in. When the view is created, it
 * sets up a RecyclerView with one delegate adapter and fills it with option rows. Whether a stop
 * is set and two config flags decide which rows appear. The route overview and stop navigation
 * rows are always added last. Tapping the surrounding layout asks the fragment to dismiss. The
 * bound views come from the companion binding class and must be set before onViewCreated uses
 * them.
 */
package com.sysator.ui.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.lists.adapter_delegate.DetailsAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

import ndrive.BaseFragment;
import ndrive.ConfigFlags;
import ndrive.DelegateAdapter;
import ndrive.Dismissible;
import ndrive.DisplayUtils;
import ndrive.EnumUtil;
import ndrive.MoreOptionsItem;
import ndrive.OptionClickListener;
import ndrive.ResourceKey;
import ndrive.SharedHelpers;
import ndrive.SpacingItemDecoration;
import ndrive.ThemeUtils;

public class MoreOptionsFragment extends BaseFragment implements Dismissible {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tint_view)
    View tintView;

    @Override
    public final int getLayoutResId() {
        return R.layout.more_options_fragment;
    }

    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.NAVIGATION_OPTIONS;
    }

    /**
     * The annotation names no view id, but the binding class attaches this handler to the view
     * with id more_options_layout.
     */
    @OnClick
    public void onLayoutPressed() {
        requestDismiss();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A single delegate turns every MoreOptionsItem into a row inflated from more_options_row.
        final DelegateAdapter adapter = new DelegateAdapter(null,
                new DetailsAdapterDelegate(MoreOptionsItem.class, R.layout.more_options_row, 3));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list's own size does not depend on its contents, so RecyclerView can skip
        // re-measuring itself when the items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        EnumUtil.setupRecyclerView(recyclerView);
        // The decoration leaves one dp, converted to pixels for this screen, between rows.
        recyclerView.addItemDecoration(new SpacingItemDecoration(DisplayUtils.dpToPx(1.0F, getContext())));

        // Rows appear in the order they are added, and each gets its own index in
        // OptionClickListener so a tap can be told apart by position in this menu.
        final List<MoreOptionsItem> items = new ArrayList<>();
        // Offer to add a stop when none is set, otherwise to remove it
        if (sessionManager.destinationPoint == null) {
            @ColorInt final int styleColor = ThemeUtils.resolveColor(getContext(),
                    R.attr.navigation_options_menu_cell_text_color);
            items.add(new MoreOptionsItem(R.string.navigation_options_add_stop, styleColor,
                    new OptionClickListener(this, 0)));
        } else {
            @ColorInt final int styleColor = ThemeUtils.resolveColor(getContext(),
                    R.attr.navigation_options_menu_cell_text_color);
            items.add(new MoreOptionsItem(R.string.navigation_options_remove_stop, styleColor,
                    new OptionClickListener(this, 1)));
        }

        if (ConfigFlags.isEnabled(R.bool.moca_reports_enabled)) {
            @ColorInt final int styleColor = ThemeUtils.resolveColor(getContext(),
                    R.attr.navigation_options_menu_cell_text_color);
            items.add(new MoreOptionsItem(R.string.navigation_options_report, styleColor,
                    new OptionClickListener(this, 2)));
        }
        if (ConfigFlags.isEnabled(R.bool.moca_share_eta_enabled)) {
            @ColorInt final int styleColor = ThemeUtils.resolveColor(getContext(),
                    R.attr.navigation_options_menu_cell_text_color);
            items.add(new MoreOptionsItem(R.string.navigation_options_share_eta, styleColor,
                    new OptionClickListener(this, 3)));
        }

        @ColorInt final int styleColor = ThemeUtils.resolveColor(getContext(),
                R.attr.navigation_options_menu_cell_text_color);
        items.add(new MoreOptionsItem(R.string.navigation_options_route_overview, styleColor,
                new OptionClickListener(this, 4)));


        // The stop navigation row takes a separate highlighted colour attribute, which sets it
        // apart from the plain rows above it.
        @ColorInt final int highlightedStyleColor = ThemeUtils.resolveColor(getContext(),
                R.attr.navigation_options_menu_highlighted_cell_text_color);
        items.add(new MoreOptionsItem(R.string.stop_navigation_btn, highlightedStyleColor, new OptionClickListener(this, 5)));


        // The items are passed to the adapter only once the list is complete, so the offset below
        // is computed from the final row count.
        adapter.setItems(items);

        // On first display, fade in the tint and slide the rows (56dp each) up from below
        if (savedInstanceState == null) {
            tintView.setAlpha(0f);
            tintView.animate().alpha(1f);

            // With no stop set and both flags off there are three rows, so the list starts 168 dp
            // lower and slides up to its resting position.
            recyclerView.setTranslationY(DisplayUtils.toPixels(adapter.items.size() * 56, getContext()));
            recyclerView.animate().translationY(0f).setInterpolator(SharedHelpers.defaultInterpolator());
        }
    }

}
