/*
 * Connects NearByFragment's package-private view fields to the views of its inflated layout and
 * releases them again. ButterKnife.bind in NearByFragment.onCreateView creates this class by its
 * naming convention, so every field is set before populateViews runs. unbind clears the same set
 * of fields and may be called only once.
 */
package com.sysator.ui.near_by;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.kartatech.karta.gps.fr.R;
import com.sysator.common.services.advertisement.NBanner;
import com.sysator.ui.common.views.NSpinner;

import ndrive.CollapsingToolbar;
import ndrive.ViewFinder;

public class NearByFragment_ViewBinding implements Unbinder {
    public NearByFragment target;

    /**
     * Each lookup gets the layout id and a text naming the field it fills, and every view here is
     * required. All but the app bar, header components, collapsed overlay and reverse-geocoding
     * container go through a separate cast to the field's declared type.
     */
    public NearByFragment_ViewBinding(NearByFragment target, View source) {
        this.target = target;

        // The typed lookup finds the view and casts it in one call.
        target.appBarLayout = ViewFinder.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.collapsingToolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'"), R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbar.class);
        target.toolbarTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // Declared as a plain View in the fragment, like the collapsed overlay and the
        // reverse-geocoding container, so no cast is needed.
        target.headerComponents = ViewFinder.findRequiredView(source, R.id.header_fixed_components, "field 'headerComponents'");
        target.backdropImage = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.backdrop, "field 'backdropImage'"), R.id.backdrop, "field 'backdropImage'", ImageView.class);
        target.backdropOverlay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.backdrop_overlay, "field 'backdropOverlay'"), R.id.backdrop_overlay, "field 'backdropOverlay'", ImageView.class);
        target.backdropImageBlur = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.backdrop_blur, "field 'backdropImageBlur'"), R.id.backdrop_blur, "field 'backdropImageBlur'", ImageView.class);
        target.collapsedOverlay = ViewFinder.findRequiredView(source, R.id.collapsed_overlay, "field 'collapsedOverlay'");
        target.headerTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'", TextView.class);
        target.headerSubtitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.header_subtitle, "field 'headerSubtitle'"), R.id.header_subtitle, "field 'headerSubtitle'", TextView.class);
        target.headerCoordinate = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.header_coordinate, "field 'headerCoordinate'"), R.id.header_coordinate, "field 'headerCoordinate'", TextView.class);
        target.tabLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tabs, "field 'tabLayout'"), R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.fixedContent = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fixed_content, "field 'fixedContent'"), R.id.fixed_content, "field 'fixedContent'", ViewGroup.class);
        target.locationWarningsLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.location_warnings_layout, "field 'locationWarningsLayout'"), R.id.location_warnings_layout, "field 'locationWarningsLayout'", ViewGroup.class);
        target.spinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'", NSpinner.class);
        target.reverseGeocodingContainer = ViewFinder.findRequiredView(source, R.id.reverse_geocoding_container, "field 'reverseGeocodingContainer'");
        // The banner bound here is handed its container later, in the fragment's onViewCreated.
        target.nBanner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.nbanner, "field 'nBanner'"), R.id.nbanner, "field 'nBanner'", NBanner.class);
    }

    /**
     * Must be called at most once: a second call finds target null and throws
     * IllegalStateException. The constructor sets no listeners, so unbind only has fields to
     * clear.
     */
    @Override
    public final void unbind() {
        NearByFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes the guard above reject any repeat call.
        this.target = null;
        // Nulling these fields drops the fragment's references to the old view tree, so the
        // fragment must not touch these views again until a new binding is made.
        target.appBarLayout = null;
        target.toolbar = null;
        target.collapsingToolbar = null;
        target.toolbarTitle = null;
        target.headerComponents = null;
        target.backdropImage = null;
        target.backdropOverlay = null;
        target.backdropImageBlur = null;
        target.collapsedOverlay = null;
        target.headerTitle = null;
        target.headerSubtitle = null;
        target.headerCoordinate = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.fixedContent = null;
        target.locationWarningsLayout = null;
        target.spinner = null;
        target.reverseGeocodingContainer = null;
        target.nBanner = null;
    }
}
