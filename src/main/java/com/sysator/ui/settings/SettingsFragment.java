/*
 * Abstract base for settings screens backed by a presenter. It supplies the shared layout with
 * toolbar, list, empty view and banner. In onViewCreated it sets up the list with a linear layout
 * and a divider decoration. The subclass's refreshSettings is called each time the screen is
 * shown. addHeader builds section headers and records each in a map for the divider decoration;
 * setupToolbar sets the toolbar title and tint.
 */
package com.sysator.ui.settings;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.common.services.advertisement.NBanner;
import com.sysator.ui.common.views.EmptyStateView;

import java.util.ArrayList;
import java.util.HashMap;

import ndrive.ActionBarController;
import ndrive.AdapterItemLookup;
import ndrive.ObservableFactory2;
import ndrive.DelegateAdapter;
import ndrive.DisplayUtils;
import ndrive.DividerDecoration;
import ndrive.DividerStyle;
import ndrive.DividerDecoration3;
import ndrive.PresenterFragment;
import ndrive.SettingsHeaderItem;
import ndrive.SettingsItemOptions;
import ndrive.ThemeUtils;
import ndrive.ToolbarActivity;

public abstract class SettingsFragment<P extends ObservableFactory2> extends PresenterFragment<P> {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.settings_list)
    public RecyclerView settingsList;
    @BindView(R.id.empty_view)
    public EmptyStateView emptyView;
    @BindView(R.id.nbanner)
    public NBanner nBanner;

    public DelegateAdapter adapter;
    public DividerDecoration sectionDecorator;

    @Override
    public final int getLayoutResId() {
        return R.layout.settings_fragment;
    }

    /**
     * Runs from onShown after the superclass handling, so it may run many times for one view.
     */
    public abstract void refreshSettings();

    @Override
    public final void onShown() {
        super.onShown();
        refreshSettings();
    }

    /**
     * first is true only when items is still empty, so the first header of a list is flagged; e.g.
     * the first call on an empty list sets it true and later calls set it false. The header goes
     * into headers with no divider.
     */
    public final void addHeader(String text, ArrayList items, HashMap headers) {
        SettingsItemOptions options = SettingsRowDelegate.createDefaultOptions();
        options.title = text;
        options.first = items.isEmpty();
        SettingsHeaderItem header = options.build();

        items.add(header);
        headers.put(header, DividerStyle.NONE);
    }

    public final void setupToolbar(int title) {
        // requireActivity throws if the fragment has no activity, instead of returning null.
        ToolbarActivity activity = (ToolbarActivity) requireActivity();
        activity.setToolbar(toolbar);
        ActionBarController controller = activity.getActionBarController();
        // A missing controller skips the title but the toolbar is still set and its icons tinted.
        if (controller != null) {
            controller.setTitle(getString(title));
        }
        ThemeUtils.tintToolbarIcons(toolbar, R.attr.app_bar_icon_color);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        nBanner.setContainer(this);

        settingsList.setHasFixedSize(true);
        settingsList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider decoration looks items up through this lookup bound to the fragment rather
        // than through the adapter field.
        final AdapterItemLookup settingsAdapter = new AdapterItemLookup(this, 15);

        final int dividerColor = ThemeUtils.resolveColor(requireContext(), R.attr.settings_list_cells_divider_color);
        int thickness = DisplayUtils.dpToPx(1f, requireContext());
        DividerDecoration3 dividerDecoration = new DividerDecoration3(dividerColor, thickness, 1);
        // Header styles start empty; addHeader fills maps of the same shape.
        sectionDecorator = new DividerDecoration(settingsAdapter, dividerDecoration, new HashMap<>());
        settingsList.addItemDecoration(sectionDecorator);
    }
}
