/*
 * Connects AutomotiveNearbyFragment to its layout: the constructor finds every required view by
 * ID, casts it to its field's type and stores it on the fragment, and unbind clears those same
 * eight fields. No click listeners are attached here, so unbinding only drops references. The
 * binding is single-use: after unbind, target is null and another call throws
 * IllegalStateException.
 */
package com.sysator.automotive.ui.nearby;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;

import ndrive.ViewFinder;

public final class AutomotiveNearbyFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to refuse a second call.
   */
  public AutomotiveNearbyFragment target;

  public AutomotiveNearbyFragment_ViewBinding(AutomotiveNearbyFragment target, View source) {
    this.target = target;

    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar,
        "field 'toolbar'", AutomotiveToolbar.class);
    target.nameText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.actionbar_name_text,
        "field 'nameText'"), R.id.actionbar_name_text,
        "field 'nameText'", TextView.class);
    target.locationText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.actionbar_location_text,
        "field 'locationText'"), R.id.actionbar_location_text,
        "field 'locationText'", TextView.class);
    target.tabLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tabs,
        "field 'tabLayout'"), R.id.tabs,
        "field 'tabLayout'", TabLayout.class);
    target.nearbyViewPager = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.nearby_view_pager,
        "field 'nearbyViewPager'"), R.id.nearby_view_pager,
        "field 'nearbyViewPager'", ViewPager.class);
    // fixedContent and locationWarningsLayout are cast to ViewGroup, matching their fields' type.
    target.fixedContent = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fixed_content, "field 'fixedContent'"), R.id.fixed_content, "field 'fixedContent'", ViewGroup.class);
    target.locationWarningsLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.location_warnings_layout,
            "field 'locationWarningsLayout'"), R.id.location_warnings_layout ,
            "field 'locationWarningsLayout'", ViewGroup.class);
    // reverseGeocodingContainer is a plain View field, so the found view is stored without a cast.
    target.reverseGeocodingContainer = ViewFinder.findRequiredView(source, R.id.reverse_geocoding_container, "field 'reverseGeocodingContainer'");
  }

  @Override
  public final void unbind() {
    AutomotiveNearbyFragment target = this.target;
    // Reading target into a local and nulling the field first lets the fragment's fields be
    // cleared while this binding already counts as unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.nameText = null;
    target.locationText = null;
    target.tabLayout = null;
    target.nearbyViewPager = null;
    target.fixedContent = null;
    target.locationWarningsLayout = null;
    target.reverseGeocodingContainer = null;
  }
}
