/*
 * Shows the installed map locators as a RecyclerView list under a toolbar and an ad banner.
 * onViewCreated sets the toolbar title and icon tint, then builds a DelegateAdapter with four row
 * delegates and a divider decoration. It shows an empty list at once. showLocators rebuilds the
 * rows from a locator list: a header item carrying the whole list, a section title, one row per
 * locator with its selected flag, and a link-coloured hint row at the end. A header map handed to
 * the divider decoration marks the section title so no divider is drawn for it.
 */
package com.sysator.ui.settings;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;
import com.sysator.common.services.advertisement.NBanner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import ndrive.ActionBarController;
import ndrive.DelegateAdapter;
import ndrive.DetailFragment;
import ndrive.DisplayUtils;
import ndrive.DividerDecoration;
import ndrive.DividerStyle;
import ndrive.FragmentClickListener;
import ndrive.FragmentLifecycleObserver;
import ndrive.DividerDecoration3;
import ndrive.LocatorData;
import ndrive.LocatorHeaderItem;
import ndrive.LocatorItem;
import ndrive.LocatorsClickHandler;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.SettingsHeaderItem;
import ndrive.SettingsItemDetails;
import ndrive.SettingsItemOptions;
import ndrive.ThemeUtils;
import ndrive.ToolbarActivity;

@PresenterBinding(DetailFragment.class)
public class LocatorsSelectionListFragment extends PresenterFragment<DetailFragment> {

    /**
     * Created in onViewCreated, and showLocators replaces its items, so showLocators works only
     * after onViewCreated has run.
     */
    public DelegateAdapter adapter;
    /**
     * Null until onViewCreated; showLocators dereferences it on every call.
     */
    public DividerDecoration sectionDecorator = null;

    @BindView(R.id.settings_locator_list_toolbar)
    Toolbar toolbar;
    @BindView(R.id.settings_locator_list)
    RecyclerView locatorList;
    @BindView(R.id.nbanner)
    NBanner nBanner;

    /**
     * Saved and restored by the state library across recreation.
     */
    @State
    int selectedIndex = 0;

    @Override
    public final int getLayoutResId() {
        return R.layout.settings_locator_list_fragment;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        nBanner.setContainer(this);

        ToolbarActivity activity = (ToolbarActivity) getActivity();
        activity.setToolbar(toolbar);
        ActionBarController controller = activity.getActionBarController();
        // The controller may be absent; then the toolbar is still set and tinted but no title is
        // written.
        if (controller != null) {
            controller.setTitle(getString(R.string.settings_display_locator_header));
        }
        ThemeUtils.tintToolbarIcons(toolbar, R.attr.app_bar_icon_color);

        final ArrayList items = new ArrayList<>();
        final ArrayList delegates = new ArrayList<>();
        delegates.add(new SettingsRowDelegate(3));
        delegates.add(new SettingsRowDelegate(2));
        // The last two delegates bind header and locator rows by item class, each to its own
        // layout.
        delegates.add(new SettingsRowDelegate(LocatorHeaderItem.class, R.layout.settings_locator_selected_row, 0));
        delegates.add(new SettingsRowDelegate(LocatorItem.class, R.layout.settings_locator_row, 1));

        // items starts empty; the rows shown come from showLocators.
        adapter = new DelegateAdapter(items, delegates);

        addCallback(new FragmentLifecycleObserver(this, 4));
        locatorList.setHasFixedSize(true);
        locatorList.setLayoutManager(new LinearLayoutManager(getContext()));
        // No item animator, so each full item replacement in showLocators redraws without change
        // animations.
        locatorList.setItemAnimator(null);
        locatorList.setAdapter(adapter);

        final int dividerColor = ThemeUtils.resolveColor(getContext(), R.attr.list_cells_divider_color);
        int thickness = DisplayUtils.dpToPx(1f, getContext());
        DividerDecoration3 dividerDecoration = new DividerDecoration3(dividerColor, thickness, 1);

        // Starts with an empty style map; showLocators supplies a fresh one on every rebuild.
        sectionDecorator = new DividerDecoration(adapter, dividerDecoration, new HashMap<>());

        locatorList.addItemDecoration(sectionDecorator);

        // An empty list still yields the header, section title and hint rows, so the screen is not
        // blank before locators arrive.
        showLocators(Collections.emptyList());
    }

    public final void showLocators(List<LocatorData> locators) {
        final ArrayList items = new ArrayList<>();
        HashMap headers = new HashMap<>();

        // The header's click handler gets the whole list, while each locator row's handler gets
        // only its own locator.
        items.add(new LocatorHeaderItem(new LocatorsClickHandler(this, 9, locators)));

        SettingsItemOptions options = SettingsRowDelegate.createDefaultOptions();
        options.title = getString(R.string.settings_display_locator_installed_lbl_lowercase);
        SettingsHeaderItem header = options.build();
        items.add(header);
        // Only the section title gets an entry in the map, marked with no divider.
        headers.put(header, DividerStyle.NONE);
        // Locator rows follow the order of the given list; an empty list adds none.
        for (LocatorData locator : locators) {
            items.add(new LocatorItem(locator.name, locator.selected, new LocatorsClickHandler(this, 10, locator)));
        }

        SettingsItemDetails details = SettingsRowDelegate.createDefaultDetails();
        details.title = getString(R.string.settings_display_locator_buy_hint);
        details.textColor = ThemeUtils.resolveColor(getContext(), R.attr.general_link_text_color);
        details.clickListener = new FragmentClickListener(this, 28);
        items.add(details.build());

        // The decoration's map is swapped before the items, so the new rows are drawn against the
        // matching header map.
        sectionDecorator.setDecorations(headers);

        adapter.setItems(items);
    }
}
