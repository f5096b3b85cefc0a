/*
 * Shows a place's opening hours over a blurred screenshot overlay. onCreate reads the schedule,
 * the provider icon resource and its size flag from the arguments, and it adds the overlay child
 * fragment on first creation. onViewCreated shows the icon in the small or large slot and fills
 * the list with OpeningHoursAdapterDelegate rows, built from a human-readable or machine-readable
 * schedule. Closing, from the close button or a dismiss request, fades the layout out before the
 * base dismiss runs.
 */
package com.sysator.ui.details;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;

import java.util.List;

import ndrive.ConfigManager;
import ndrive.BaseFragment;
import ndrive.DelegateAdapter;
import ndrive.Dismissible;
import ndrive.HumanReadableHours;
import ndrive.IoScheduler2;
import ndrive.MachineReadableHours;
import ndrive.OpeningHours;
import ndrive.ResourceKey;
import ndrive.ScreenshotOverlayFragment;
import ndrive.SharedHelpers;

public class OpeningHoursFragment extends BaseFragment implements Dismissible {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.open_hours_provider_icon_small)
    ImageView openHoursProviderIconSmall;
    @BindView(R.id.open_hours_provider_icon_large)
    ImageView openHoursProviderIconLarge;
    @BindView(R.id.open_hours_layout)
    ViewGroup openHoursLayout;
    @BindView(R.id.content_layout)
    ViewGroup contentLayout;

    /**
     * It is not assigned in this class. Each row's bind calls getLocale on it, so it must be set
     * before any row binds.
     */
    public ConfigManager configManager;
    /**
     * The schedule comes from the arguments. Null leaves the list without an adapter.
     */
    public OpeningHours schedule;
    /**
     * Decides which of the two provider icon views shows the icon.
     */
    public boolean providerIconLarge;

    public int providerIconResource;

    @Override
    public final int getLayoutResId() {
        return R.layout.opening_hours_fragment;
    }

    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.DETAILS_OPENING_HOURS;
    }

    /**
     * OpeningHoursFragment_ViewBinding wires this method to the close button.
     */
    @OnClick
    public void onClosePressed() {
        requestDismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is used directly, so the fragment must be created with an arguments bundle
        // holding these keys.
        schedule = (OpeningHours) getArguments().getSerializable("SELECTED_PLACE_SCHEDULE");
        providerIconResource = getArguments().getInt("SELECTED_PLACE_SCHEDULE_PROVIDER");
        providerIconLarge = getArguments().getBoolean("SELECTED_PLACE_IS_SCHEDULE_PROVIDER_LARGE");
        // The overlay is added only on first creation. After a restore, the child fragment manager
        // brings back the overlay tagged "blur", and adding it again would stack a second one.
        if (savedInstanceState == null) {
            // Blurred overlay shown behind the opening hours card
            final ScreenshotOverlayFragment screenshotOverlayFragment = new ScreenshotOverlayFragment();
            final Bundle args = new Bundle();
            // The tint is passed as a theme attribute id, not as a color value.
            args.putInt("argTintColor", R.attr.fullscreen_overlay_bg_color);
            screenshotOverlayFragment.setArguments(args);

            final FragmentManager fragmentManager = getChildFragmentManager();
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.blur_place_holder, screenshotOverlayFragment, "blur");
            transaction.commit();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (providerIconLarge) {
            openHoursProviderIconSmall.setVisibility(View.GONE);
            openHoursProviderIconLarge.setVisibility(View.VISIBLE);
            openHoursProviderIconLarge.setImageResource(providerIconResource);
        } else {
            openHoursProviderIconSmall.setVisibility(View.VISIBLE);
            openHoursProviderIconLarge.setVisibility(View.GONE);
            openHoursProviderIconSmall.setImageResource(providerIconResource);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        if(schedule != null) {
            // Any schedule that is not HumanReadableHours is cast to MachineReadableHours.
            if(schedule instanceof HumanReadableHours) {
                final List<Object> rows = IoScheduler2.humanReadableRows((HumanReadableHours) schedule);
                recyclerView.setAdapter(new DelegateAdapter(rows, new OpeningHoursAdapterDelegate(configManager, getContext())));
            } else {
                final List<Object> rows = IoScheduler2.machineReadableRows((MachineReadableHours) schedule);
                recyclerView.setAdapter(new DelegateAdapter(rows, new OpeningHoursAdapterDelegate(configManager, getContext())));
            }
        }

        // The fade-in runs only on first creation, so a restored screen appears without replaying
        // it.
        if (savedInstanceState == null) {
            SharedHelpers.fadeIn(view, contentLayout);
        }
    }

    @Override
    public final void requestDismiss() {
        // super.requestDismiss is handed to fadeOut as its completion action rather than being
        // called right away.
        SharedHelpers.fadeOut(openHoursLayout, contentLayout, () -> super.requestDismiss());
    }

}
