/*
 * Binds the route planner fragment's views from an inflated view tree into the fragment's fields,
 * and attaches click listeners to seven of them. The constructor does all lookups. Each one's
 * description string names the field, and for clickable views also the handler method. unbind()
 * reverses this once: it clears every field it set on the fragment, then detaches the listeners
 * from the views it kept for itself. A second unbind() throws. Four fields come from plain
 * findViewById and may be null: the tab layout, the car and walk buttons, and the overview padding
 * view.
 */
package com.sysator.ui.route_planner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.kartatech.karta.gps.fr.R;
import com.sysator.common.views.DragDetectorFrame;
import com.sysator.ui.common.views.EmptyStateView;
import com.sysator.ui.common.views.LoadingStateView;

import ndrive.RoutePlannerClickListener;
import ndrive.ViewFinder;

/**
 * Holds the bound fragment plus its own reference to each clickable view, so the listeners can
 * still be removed after the fragment's fields are nulled.
 */
public class RoutePlannerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); unbind() uses null to detect a repeated
   * call.
   */
  public RoutePlannerFragment target;

  /**
   * These keep the uncast View for each view given a listener, even where the fragment's field
   * holds a cast type such as TextView.
   */
  public View viewSwitchOriginDestination;
  public View viewFromText;
  public View viewToText;
  public View viewAvoidsBtn;
  public View viewAvoidsPopupContainer;
  public View viewWaypointDeleteBtn;
  public View viewFab;

  /**
   * source is the root of the inflated layout, and every lookup below searches under it.
   */
  public RoutePlannerFragment_ViewBinding(final RoutePlannerFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.originDestinationContainer = ViewFinder.findRequiredView(source, R.id.origin_destination_container, "field 'originDestinationContainer'");
    // The same found view is written to the fragment field and to this binding's own field, so
    // unbind() can reach it later.
    view = ViewFinder.findRequiredView(source, R.id.switch_origin_destination, "field 'switchOriginDestination' and method 'onSwitchOriginDestination'");
    target.switchOriginDestination = view;
    viewSwitchOriginDestination = view;
    // Each clickable view gets its own RoutePlannerClickListener instance, told apart by this
    // index. The indexes run 0 to 6 in lookup order, ending with the fab.
    view.setOnClickListener(new RoutePlannerClickListener(target, 0));
    view = ViewFinder.findRequiredView(source, R.id.from_text, "field 'fromText' and method 'onFromClicked'");
    // The view is found once and cast to TextView for the fragment. The uncast reference is kept
    // separately for listener removal.
    target.fromText = ViewFinder.castView(view, R.id.from_text, "field 'fromText'", TextView.class);
    viewFromText = view;
    view.setOnClickListener(new RoutePlannerClickListener(target, 1));
    view = ViewFinder.findRequiredView(source, R.id.to_text, "field 'toText' and method 'onToClicked'");
    target.toText = ViewFinder.castView(view, R.id.to_text, "field 'toText'", TextView.class);
    viewToText = view;
    view.setOnClickListener(new RoutePlannerClickListener(target, 2));
    // This view is found as a plain View, then cast to ViewGroup in the same statement.
    target.transportationOptionsView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.transportation_options_view, "field 'transportationOptionsView'"), R.id.transportation_options_view, "field 'transportationOptionsView'", ViewGroup.class);
    // findViewById returns null when the layout has no R.id.tabs view, and that null is what
    // reaches ViewFinder.castView here. Unlike most fields, this one is not looked up through findRequiredView.
    target.transportationTabLayout = ViewFinder.castView(source.findViewById(R.id.tabs), R.id.tabs, "field 'transportationTabLayout'", TabLayout.class);
    // The avoids button gets index 3.
    view = ViewFinder.findRequiredView(source, R.id.avoids_btn, "field 'avoidsBtn' and method 'onAvoidButtonClicked'");
    target.avoidsBtn = view;
    viewAvoidsBtn = view;
    view.setOnClickListener(new RoutePlannerClickListener(target, 3));
    // These two buttons and the padding view further down use findViewById, so they are null when
    // the layout lacks them. Fragment code must allow for that.
    target.transportationCarBtn = source.findViewById(R.id.transportation_car_btn);
    target.transportationWalkBtn = source.findViewById(R.id.transportation_walk_btn);
    target.calculatingView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.calculating_view, "field 'calculatingView'"), R.id.calculating_view, "field 'calculatingView'", LoadingStateView.class);
    target.errorView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.error_view, "field 'errorView'"), R.id.error_view, "field 'errorView'", EmptyStateView.class);
    // The popup container is itself clickable (index 4), separate from the popup view bound just
    // after it.
    view = ViewFinder.findRequiredView(source, R.id.avoids_popup_container, "field 'avoidsPopupContainer' and method 'onDismissAvoidPopup'");
    target.avoidsPopupContainer = view;
    viewAvoidsPopupContainer = view;
    view.setOnClickListener(new RoutePlannerClickListener(target, 4));
    target.avoidsPopup = ViewFinder.findRequiredView(source, R.id.avoids_popup, "field 'avoidsPopup'");
    target.switchTolls = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_avoid_tolls, "field 'switchTolls'"), R.id.switch_avoid_tolls, "field 'switchTolls'", SwitchCompat.class);
    target.switchHighways = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_avoid_highways, "field 'switchHighways'"), R.id.switch_avoid_highways, "field 'switchHighways'", SwitchCompat.class);
    target.switchFerry = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_avoid_ferry, "field 'switchFerry'"), R.id.switch_avoid_ferry, "field 'switchFerry'", SwitchCompat.class);
    target.waypointCircles = ViewFinder.findRequiredView(source, R.id.waypoint_circles_layout, "field 'waypointCircles'");
    target.waypointTextLayout = ViewFinder.findRequiredView(source, R.id.waypoint_text_layout, "field 'waypointTextLayout'");
    target.waypointText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.waypoint_text, "field 'waypointText'"), R.id.waypoint_text, "field 'waypointText'", TextView.class);
    // The waypoint delete button gets listener index 5.
    view = ViewFinder.findRequiredView(source, R.id.delete_waypoint_btn, "field 'waypointDeleteBtn' and method 'onDeleteWaypointClicked'");
    target.waypointDeleteBtn = view;
    viewWaypointDeleteBtn = view;
    view.setOnClickListener(new RoutePlannerClickListener(target, 5));
    // Like the car and walk buttons, this field may be null.
    target.routeOverviewPaddingView = source.findViewById(R.id.route_overview_padding);
    target.locationWarningsLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.location_warnings_layout, "field 'locationWarningsLayout'"), R.id.location_warnings_layout, "field 'locationWarningsLayout'", ViewGroup.class);
    target.alternativesViewPager = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.alternatives_view_pager, "field 'alternativesViewPager'"), R.id.alternatives_view_pager, "field 'alternativesViewPager'", ViewPager.class);
    target.mapBox = ViewFinder.findRequiredView(source, R.id.map_box, "field 'mapBox'");
    target.hidingTopContent = ViewFinder.findRequiredView(source, R.id.hiding_top_content, "field 'hidingTopContent'");
    target.dragDetectorAlternatives = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.route_drag_detector, "field 'dragDetectorAlternatives'"), R.id.route_drag_detector, "field 'dragDetectorAlternatives'", DragDetectorFrame.class);
    target.dragDetectorList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.drag_detector_roadbook_list, "field 'dragDetectorList'"), R.id.drag_detector_roadbook_list, "field 'dragDetectorList'", DragDetectorFrame.class);
    target.roadbookToolbar = ViewFinder.findRequiredView(source, R.id.roadbook_toolbar, "field 'roadbookToolbar'");
    target.roadbookContent = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.roadbook_content, "field 'roadbookContent'"), R.id.roadbook_content, "field 'roadbookContent'", ViewGroup.class);
    target.roadbookList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.roadbook_list, "field 'roadbookList'"), R.id.roadbook_list, "field 'roadbookList'", RecyclerView.class);
    target.animationView = ViewFinder.findRequiredView(source, R.id.animation_view, "field 'animationView'");
    target.animationViewBtn = ViewFinder.findRequiredView(source, R.id.animation_navigate_btn, "field 'animationViewBtn'");
    target.animationViewItineary = ViewFinder.findRequiredView(source, R.id.animation_itinerary_view, "field 'animationViewItineary'");
    // The fab is the last clickable view and gets index 6. It is cast to FloatingActionButton for
    // the fragment, while the raw view is kept in viewFab.
    view = ViewFinder.findRequiredView(source, R.id.fab, "field 'fab' and method 'onFabPressed'");
    target.fab = ViewFinder.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    viewFab = view;
    view.setOnClickListener(new RoutePlannerClickListener(target, 6));
  }

  @Override
  public final void unbind() {
    RoutePlannerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field set by the constructor is cleared here, including those that may
    // already be null.
    target.toolbar = null;
    target.originDestinationContainer = null;
    target.switchOriginDestination = null;
    target.fromText = null;
    target.toText = null;
    target.transportationOptionsView = null;
    target.transportationTabLayout = null;
    target.avoidsBtn = null;
    target.transportationCarBtn = null;
    target.transportationWalkBtn = null;
    target.calculatingView = null;
    target.errorView = null;
    target.avoidsPopupContainer = null;
    target.avoidsPopup = null;
    target.switchTolls = null;
    target.switchHighways = null;
    target.switchFerry = null;
    target.waypointCircles = null;
    target.waypointTextLayout = null;
    target.waypointText = null;
    target.waypointDeleteBtn = null;
    target.routeOverviewPaddingView = null;
    target.locationWarningsLayout = null;
    target.alternativesViewPager = null;
    target.mapBox = null;
    target.hidingTopContent = null;
    target.dragDetectorAlternatives = null;
    target.dragDetectorList = null;
    target.roadbookToolbar = null;
    target.roadbookContent = null;
    target.roadbookList = null;
    target.animationView = null;
    target.animationViewBtn = null;
    target.animationViewItineary = null;
    target.fab = null;

    // The listeners are removed through the views kept by this binding, because the fragment's
    // references are already gone. These seven fields are used without null checks.
    viewSwitchOriginDestination.setOnClickListener(null);
    viewSwitchOriginDestination = null;
    viewFromText.setOnClickListener(null);
    viewFromText = null;
    viewToText.setOnClickListener(null);
    viewToText = null;
    viewAvoidsBtn.setOnClickListener(null);
    viewAvoidsBtn = null;
    viewAvoidsPopupContainer.setOnClickListener(null);
    viewAvoidsPopupContainer = null;
    viewWaypointDeleteBtn.setOnClickListener(null);
    viewWaypointDeleteBtn = null;
    viewFab.setOnClickListener(null);
    viewFab = null;
  }
}
