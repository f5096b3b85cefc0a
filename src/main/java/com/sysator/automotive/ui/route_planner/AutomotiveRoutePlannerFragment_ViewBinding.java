/*
 * Connects a route-planner fragment to its inflated layout. The constructor looks up each required
 * view under the source view by id, casts it where the fragment field has a narrower type, and
 * stores it on the fragment. Four clickable views also get a RoutePlannerFragmentClickListener
 * that carries the fragment and an index from 0 to 3. unbind reverses all of this by clearing the
 * fragment's fields and the listeners, and it may run only once per binding, after the constructor
 * has completed.
 */
package com.sysator.automotive.ui.route_planner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.automotive.ui.common.views.AutomotiveLoadingStateView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.ui.common.NCircularProgress;
import com.sysator.ui.common.views.TouchThroughDetectorFrame;

import ndrive.RoutePlannerFragmentClickListener;
import ndrive.ViewFinder;

public class AutomotiveRoutePlannerFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields were filled. unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    public AutomotiveRoutePlannerFragment target;
    /**
     * These clickable views are kept only so unbind can detach their listeners. The avoids and
     * options views have no fragment field of their own.
     */
    public View fabNavigateView;
    public View fabRoadbookView;
    public View actionBarAvoidsView;
    public View actionBarOptionsView;

    /**
     * Every lookup uses the same source view, so all ids must lie within the layout given as
     * source. The quoted strings name the field or method each view serves and are passed with the
     * lookup as its description.
     */
    public AutomotiveRoutePlannerFragment_ViewBinding(final AutomotiveRoutePlannerFragment target, View source) {
        this.target = target;
        target.throughDetectorFrame = (TouchThroughDetectorFrame) ViewFinder.findRequiredViewAsType(source, R.id.touch_detector, "field 'throughDetectorFrame'", TouchThroughDetectorFrame.class);
        target.toolbar = (AutomotiveToolbar) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
        // originDestinationContainer and mapBox are stored as plain View, so no cast is applied to
        // them.
        target.originDestinationContainer = ViewFinder.findRequiredView(source, R.id.origin_destination_container, "field 'originDestinationContainer'");
        target.actionBarFromText = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.actionbar_from_text, "field 'actionBarFromText'"), R.id.actionbar_from_text, "field 'actionBarFromText'", TextView.class);
        target.actionBarToText = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.actionbar_to_text, "field 'actionBarToText'"), R.id.actionbar_to_text, "field 'actionBarToText'", TextView.class);
        target.calculatingView = (AutomotiveLoadingStateView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.calculating_view, "field 'calculatingView'"), R.id.calculating_view, "field 'calculatingView'", AutomotiveLoadingStateView.class);
        target.errorView = (AutomotiveEmptyStateView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.error_view, "field 'errorView'"), R.id.error_view, "field 'errorView'", AutomotiveEmptyStateView.class);
        target.locationWarningsLayout = (ViewGroup) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.location_warnings_layout, "field 'locationWarningsLayout'"), R.id.location_warnings_layout, "field 'locationWarningsLayout'", ViewGroup.class);
        target.tabLayout = (TabLayout) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tabs, "field 'tabLayout'"), R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.alternativesViewPager = (ViewPager) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.alternatives_view_pager, "field 'alternativesViewPager'"), R.id.alternatives_view_pager, "field 'alternativesViewPager'", ViewPager.class);
        target.mapBox = ViewFinder.findRequiredView(source, R.id.map_box, "field 'mapBox'");
        // The navigate button serves both a field and a click handler, so one lookup result is
        // cast for the field and also kept in fabNavigateView for the listener.
        View view = ViewFinder.findRequiredView(source, R.id.fab_navigate_to, "field 'fab' and method 'onFabClick'");
        target.fab = (FloatingActionButton) ViewFinder.castView(view, R.id.fab_navigate_to, "field 'fab'", FloatingActionButton.class);
        this.fabNavigateView = view;
        // Index 0 goes with the 'onFabClick' handler named in the lookup description. The
        // roadbook, avoids and options views below use 1, 2 and 3 in the same way.
        view.setOnClickListener(new RoutePlannerFragmentClickListener(target, 0));

        target.timeoutView = (NCircularProgress) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.timeout_view, "field 'timeoutView'"), R.id.timeout_view, "field 'timeoutView'", NCircularProgress.class);
        view = ViewFinder.findRequiredView(source, R.id.fab_roadbook, "field 'fabRoadbook' and method 'onFabRoadbookClick'");
        target.fabRoadbook = (FloatingActionButton) ViewFinder.castView(view, R.id.fab_roadbook, "field 'fabRoadbook'", FloatingActionButton.class);
        this.fabRoadbookView = view;
        view.setOnClickListener(new RoutePlannerFragmentClickListener(target,1));
        target.actionBarButtonsContainer = (ViewGroup) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.actionbar_buttons, "field 'actionBarButtonsContainer'"), R.id.actionbar_buttons, "field 'actionBarButtonsContainer'", ViewGroup.class);
        // The avoids and options buttons are only click targets. Nothing is written to the
        // fragment, so the raw view is all that is kept.
        view = ViewFinder.findRequiredView(source, R.id.actionbar_avoids, "method 'onActionBarAvoidsClick'");
        this.actionBarAvoidsView = view;
        view.setOnClickListener(new RoutePlannerFragmentClickListener(target,2));
        view = ViewFinder.findRequiredView(source, R.id.actionbar_options, "method 'onActionBarSettingsClick'");
        this.actionBarOptionsView = view;
        view.setOnClickListener(new RoutePlannerFragmentClickListener(target,3));
    }

    @Override
    public final void unbind() {
        AutomotiveRoutePlannerFragment target = this.target;
        // target is nulled on the first call, so a second call lands here and fails instead of
        // clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The fragment's fields are cleared so the fragment stops pointing at views of the
            // layout being torn down.
            this.target = null;
            target.throughDetectorFrame = null;
            target.toolbar = null;
            target.originDestinationContainer = null;
            target.actionBarFromText = null;
            target.actionBarToText = null;
            target.calculatingView = null;
            target.errorView = null;
            target.locationWarningsLayout = null;
            target.tabLayout = null;
            target.alternativesViewPager = null;
            target.mapBox = null;
            target.fab = null;
            target.timeoutView = null;
            target.fabRoadbook = null;
            target.actionBarButtonsContainer = null;
            // Removing each listener drops the views' references, through the listeners, to the
            // fragment. This needs the constructor to have finished, since these fields are only
            // assigned there.
            this.fabNavigateView.setOnClickListener(null);
            this.fabNavigateView = null;
            this.fabRoadbookView.setOnClickListener(null);
            this.fabRoadbookView = null;
            this.actionBarAvoidsView.setOnClickListener(null);
            this.actionBarAvoidsView = null;
            this.actionBarOptionsView.setOnClickListener(null);
            this.actionBarOptionsView = null;
        }
    }
}
