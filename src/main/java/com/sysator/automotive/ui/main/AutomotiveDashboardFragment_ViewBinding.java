/*
 * Binds the dashboard fragment's six view fields and three button clicks to its layout, and undoes
 * both on unbind. Every lookup is a required one, so the layout must contain each id used here or
 * the constructor fails.
 */
package com.sysator.automotive.ui.main;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.AutomotiveDashboardClickListener;
import ndrive.ViewFinder;

public class AutomotiveDashboardFragment_ViewBinding implements Unbinder {
    public AutomotiveDashboardFragment target;

    /**
     * The clicked views are kept in this binding rather than in the fragment, so unbind can still
     * remove their listeners after the fragment's fields are nulled.
     */
    public View rtmlView;

    public View zoomInView;
    public View zoomOutView;

    /**
     * Views are bound in the constructor, so the fragment's fields are usable as soon as this
     * object exists.
     */
    public AutomotiveDashboardFragment_ViewBinding(final AutomotiveDashboardFragment target, final View source) {
        this.target = target;

        target.buttonsContainer = (ViewGroup) ViewFinder.findRequiredViewAsType(source, R.id.buttons_container, "field 'buttonsContainer'", ViewGroup.class);
        target.zoomContainer = (ViewGroup) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.zoom_container, "field 'zoomContainer'"), R.id.zoom_container, "field 'zoomContainer'", ViewGroup.class);
        // Plain View fields need no cast, so only the lookup is done.
        target.dashboardComponents = ViewFinder.findRequiredView(source, R.id.dashboard_components, "field 'dashboardComponents'");
        target.speedLimitPlaceHolder = ViewFinder.findRequiredView(source, R.id.speed_limit_place_holder, "field 'speedLimitPlaceHolder'");
        target.nearbySchoolPlaceHolder = ViewFinder.findRequiredView(source, R.id.nearby_school_place_holder, "field 'nearbySchoolPlaceHolder'");
        target.radarsPlaceholder = (ViewGroup) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.radars_place_holder, "field 'radarsPlaceholder'"), R.id.radars_place_holder, "field 'radarsPlaceholder'",
                ViewGroup.class);

        // The index picks the handler: 0 is onRtmlClicked, 1 is onZoomIn and 2 is onZoomOut. The
        // order must match AutomotiveDashboardClickListener.
        View view = ViewFinder.findRequiredView(source, R.id.rtml, "method 'onRtmlClicked'");
        this.rtmlView = view;
        view.setOnClickListener(new AutomotiveDashboardClickListener(target, 0));

        view = ViewFinder.findRequiredView(source, R.id.zoom_in_btn, "method 'onZoomIn'");
        this.zoomInView = view;
        view.setOnClickListener(new AutomotiveDashboardClickListener(target, 1));

        view = ViewFinder.findRequiredView(source, R.id.zoom_out_btn, "method 'onZoomOut'");
        this.zoomOutView = view;
        view.setOnClickListener(new AutomotiveDashboardClickListener(target, 2));
    }

    @Override
    public final void unbind() {
        AutomotiveDashboardFragment target = this.target;
        // unbind can run once. A second call finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.buttonsContainer = null;
        target.zoomContainer = null;
        target.dashboardComponents = null;
        target.speedLimitPlaceHolder = null;
        target.nearbySchoolPlaceHolder = null;
        target.radarsPlaceholder = null;
        // Listeners are removed so the views no longer hold the AutomotiveDashboardClickListener
        // instances that were built with the fragment.
        rtmlView.setOnClickListener(null);
        rtmlView = null;
        zoomInView.setOnClickListener(null);
        zoomInView = null;
        zoomOutView.setOnClickListener(null);
        zoomOutView = null;
    }
}
