/*
 * Holds the state and views of a roadbook screen: a toolbar, a list, an ItineraryView used for an
 * animation, and a button. The constructor keeps the fragment, the navigation flag, the route
 * source and the settings, then registers a RoadbookViewDelegate that receives this presenter. The
 * view fields are filled by RoadbookPresenter_ViewBinding, and the non-final collaborators are not
 * set in this class.
 */
package com.sysator.ui.route_planner;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.kartatech.karta.gps.fr.R;

import butterknife.BindView;

import ndrive.BaseFragment;
import ndrive.DividerDecoration;
import ndrive.DistanceFormatter;
import ndrive.DividerDecoration2;
import ndrive.RouteModel;
import ndrive.AppExecutor;
import ndrive.DelegateAdapter;
import ndrive.RoadbookSettings;
import ndrive.ObservableSourceProvider;

public class RoadbookPresenter {

    public final BaseFragment eventBus;
    public final boolean isNavigating;
    public final ObservableSourceProvider routeInfo;
    public final RoadbookSettings settings;

    public AppExecutor roadbookStore;
    public RouteModel routeHolder;
    public DividerDecoration2 navigationState;
    public DistanceFormatter formatter;

    @BindView(R.id.roadbook_toolbar) Toolbar toolbar;
    @BindView(R.id.roadbook_list) RecyclerView recyclerView;
    @BindView(R.id.animation_itinerary_view) ItineraryView animationItineraryView;
    @BindView(R.id.fab) View fab;

    /**
     * Neither field is assigned anywhere in this class, so any use depends on outside code setting
     * them.
     */
    public DelegateAdapter pendingRoute = null;
    public DividerDecoration pendingCallback = null;

    /**
     * The isNavigating flag is also handed to the registered delegate. View fields stay null until
     * binding.
     */
    public RoadbookPresenter(BaseFragment eventBus,
                      boolean isNavigating,
                      ObservableSourceProvider routeInfo,
                      RoadbookSettings settings) {
        this.eventBus = eventBus;
        this.isNavigating = isNavigating;
        this.routeInfo = routeInfo;
        this.settings = settings;
        eventBus.addCallback(new RoadbookViewDelegate(this, isNavigating));
    }
}
