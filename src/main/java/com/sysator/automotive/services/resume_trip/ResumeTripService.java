package com.sysator.automotive.services.resume_trip;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sysator.resume_trip.PersistentLocation;
import com.sysator.resume_trip.PersistentSearchResult;

import java.io.IOException;

import ndrive.AddressText;
import ndrive.AppSettings;
import ndrive.Coordinate;
import ndrive.FormatUtil;
import ndrive.FragmentManagerWrapper;
import ndrive.Observable3;
import ndrive.PoiSource;
import ndrive.RouteFlags;
import ndrive.RouteFlowController;
import ndrive.RouteOptions;
import ndrive.RoutePlanner;
import ndrive.RouteType2;
import ndrive.SearchResult2;
import ndrive.SessionComponent;
import ndrive.SwitchFunction;
import ndrive.TagInterface;
import ndrive.TripSaveContext;
import ndrive.TripStore;

/**
 * The trip to resume after a restart. While a route is driven its destination and route options
 * stay saved (SwitchFunction kind 25 saves them as navigation starts and clears them as it ends), so
 * a trip still saved at the next start was cut off. As a startup step it offers that trip back: the
 * route planner opens on its destination with its options, where the user starts it or leaves.
 */
public final class ResumeTripService implements SessionComponent {
    public final RoutePlanner planner;
    public final RouteFlowController flowController;
    public final TripStore tripStore;
    public final JsonAdapter adapter;

    public ResumeTripService(RoutePlanner planner, RouteFlowController flowController, AppSettings settings, Moshi moshi) {
        this.planner = planner;
        this.flowController = flowController;
        this.tripStore = settings.tripHolder.tripStore;
        this.adapter = moshi.adapter(PersistentTripData.class);
        // Each change of navigation saves or clears the trip; the state at start is no change.
        SwitchFunction saveTrip = new SwitchFunction(new TripSaveContext(planner, settings, adapter), 25);
        planner.inNavigation.distinctUntilChanged().skip(1).subscribe(saveTrip::invoke);
    }

    @Override
    public Observable3 createService(TagInterface tag) {
        String json = tripStore.get();
        if (json == null || json.isEmpty() || planner.isInNavigation()) {
            return Observable3.just(Boolean.FALSE);
        }
        PersistentTripData trip;
        try {
            trip = (PersistentTripData) adapter.fromJson(json);
        } catch (IOException e) {
            return Observable3.just(Boolean.FALSE);
        }
        RouteOptions options = planner.getRouteOptions();
        planner.setRouteOptions(new RouteOptions(options.vehicleType, new RouteFlags(trip.useFerries, trip.useMotorways, trip.useTolls, 0)));
        flowController.navigateTo(RouteType2.DESTINATION, ((FragmentManagerWrapper) tag).currentFragment());
        flowController.startRoute(toPlace(trip.destination));
        return Observable3.just(Boolean.TRUE);
    }

    @Override
    public void release() {
    }

    /** The saved destination as a place to route to: its id, source, kind, name and coordinates. */
    static SearchResult2 toPlace(PersistentSearchResult saved) {
        PersistentLocation at = saved.mapCoordinate;
        SearchResult2 place = new SearchResult2(saved.id, PoiSource.fromValue(saved.sourceCode), FormatUtil.typeCode(saved.kindCode),
                saved.name, null, at != null ? new AddressText(at.longitude, at.latitude) : null, null);
        place.originalId = saved.originalId;
        PersistentLocation routing = saved.routingCoordinate;
        if (routing != null) {
            place.routingCoordinate = new Coordinate(routing.latitude, routing.longitude);
        }
        return place;
    }
}
