/*
 * Binds EmptyQuickSearchFragment's views and its two click targets, and undoes both on unbind. The
 * my-location view is both a fragment field and a click target. The nearby-places button is held
 * only here, so its listener can be removed later.
 */
package com.sysator.ui.quick_search;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.kartatech.karta.gps.fr.R;

import ndrive.BindingClickListener;
import ndrive.ViewFinder;

public class EmptyQuickSearchFragment_ViewBinding implements Unbinder {
    public EmptyQuickSearchFragment target;

    public View myLocationButton;

    public View nearbyPlacesButton;

    public EmptyQuickSearchFragment_ViewBinding(final EmptyQuickSearchFragment target, View source) {
        this.target = target;

        // Looked up once and used for both roles; the description names both uses for the error
        // raised when the view is missing.
        View view = ViewFinder.findRequiredView(source, R.id.my_location_btn, "field 'myLocationBtn' and method 'onMyLocationChecked'");
        target.myLocationBtn = view;
        myLocationButton = view;
        // BindingClickListener gets the target with 0 here and with 1 for the nearby button. These
        // are the only two click bindings.
        view.setOnClickListener(new BindingClickListener(target, 0));
        target.tabLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tabs, "field 'tabLayout'"), R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
        view = ViewFinder.findRequiredView(source, R.id.nearby_places_btn, "method 'onNearbyPlacesClicked'");
        nearbyPlacesButton = view;
        view.setOnClickListener(new BindingClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        EmptyQuickSearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw. Removing the listeners afterwards
        // stops the buttons from keeping the fragment reachable.
        this.target = null;

        target.myLocationBtn = null;
        target.tabLayout = null;
        target.viewPager = null;

        myLocationButton.setOnClickListener(null);
        myLocationButton = null;
        nearbyPlacesButton.setOnClickListener(null);
        nearbyPlacesButton = null;
    }
}
