/*
 * Shows a place's opening hours as a list. onCreate reads the schedule and its source from the
 * fragment arguments, and onViewCreated then sets up the toolbar and the list. The schedule is
 * turned into rows by IoScheduler2, and AutomotiveOpenHoursAdapterDelegate binds those rows using
 * configManager's locale. The three view fields are filled by
 * AutomotiveOpenHoursFragment_ViewBinding, so they must be bound before onViewCreated uses them.
 */
package com.sysator.automotive.ui.details;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;

import java.util.ArrayList;

import ndrive.ConfigManager;
import ndrive.AbstractModelProvider;
import ndrive.BaseFragment;
import ndrive.DelegateAdapter;
import ndrive.IoScheduler2;
import ndrive.MachineReadableHours;
import ndrive.OpeningHours;
import ndrive.PoiSource;
import ndrive.ResourceKey;
import ndrive.HumanReadableHours;
import ndrive.ThemeColors;
import ndrive.ThemeUtils;

public class AutomotiveOpenHoursFragment extends BaseFragment {
    /** The locale settings the hours are formatted with, injected by type. */
    public ConfigManager configManager;

    @BindView(R.id.toolbar) AutomotiveToolbar toolbar;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.title_icon) ImageView titleIcon;

    public OpeningHours schedule;

    public PoiSource scheduleProvider;

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_open_hours_fragment;
    }

    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.DETAILS_OPENING_HOURS;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must not be null here. A missing key gives a null schedule, which later
        // leaves the list without an adapter.
        schedule = (OpeningHours) getArguments().getSerializable("SELECTED_PLACE_SCHEDULE");
        scheduleProvider = (PoiSource) getArguments().getSerializable("SELECTED_PLACE_SCHEDULE_PROVIDER");
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Toolbar first, then the list. Both read the fields set in onCreate, so onCreate must run
        // first.
        setUpToolbar();
        setUpRecycler();
    }

    private void setUpToolbar() {
        // The main menu button closes this screen instead of opening a menu.
        toolbar.setMainMenuClickListener(v -> requestDismiss());

        // A colorAttr of 0 means no tint, so the icon keeps its own colors.
        final ThemeColors themeColors = AbstractModelProvider.poiThemeIcons(scheduleProvider);
        // The icon comes from the schedule's source, which may be null when the argument was
        // missing.
        titleIcon.setImageResource(themeColors.iconResId);
        if (themeColors.colorAttr != 0) {
            titleIcon.setColorFilter(ThemeUtils.resolveColor(getContext(), themeColors.colorAttr), PorterDuff.Mode.SRC_IN);
        }
    }

    private void setUpRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);

        // The field is copied to a local, so the null check and the casts below see one value.
        final OpeningHours schedule = this.schedule;

        // With no schedule, no adapter is set and the list stays empty, though the layout manager
        // and animator are still applied.
        if (schedule != null) {
            // Any schedule that is not a HumanReadableHours is cast to MachineReadableHours. Each
            // schedule passed in must therefore be one of these two types.
            if (schedule instanceof HumanReadableHours) {
                final ArrayList rows = IoScheduler2.humanReadableRows((HumanReadableHours) schedule);
                // Both branches build the same delegate and differ only in how the rows are
                // produced.
                recyclerView.setAdapter(new DelegateAdapter(rows, new AutomotiveOpenHoursAdapterDelegate(configManager, getContext())));
            } else {
                final ArrayList rows = IoScheduler2.machineReadableRows((MachineReadableHours) schedule);
                recyclerView.setAdapter(new DelegateAdapter(rows, new AutomotiveOpenHoursAdapterDelegate(configManager, getContext())));
            }
        }
        // The animator is set in every case, whether or not an adapter was attached.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
}
