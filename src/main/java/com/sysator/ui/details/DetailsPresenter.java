/*
 * Presents the details screen for one search result: it marks the place on the map while started,
 * wires reactive streams in onCreate and handles the view's actions (contact links, back,
 * favourite toggle, map framing). The streams built in onCreate end once the lifecycle stream from
 * buildPrimary emits its first event accepted by LifecycleFilters(17). favouriteSubject holds the
 * place's current favourite, or null, and is what hasFavourite, getFavouriteName and saveFavourite
 * read. Neither constructor sets the public collaborators, so they must be assigned before the
 * lifecycle methods run.
 */
package com.sysator.ui.details;

import ndrive.AnalyticsTracker;
import ndrive.MainThreadScheduler;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.evernote.android.state.State;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ndrive.AbstractBundler;
import ndrive.AbstractModelProvider;
import ndrive.AddressText;
import ndrive.CombineFunctions;
import ndrive.CommonUtils;
import ndrive.CompletableAdapter;
import ndrive.CompletableTask;
import ndrive.CompletionAction;
import ndrive.ContactDetail;
import ndrive.DetailsFetcher;
import ndrive.DetailsFunctions;
import ndrive.DetailsSource;
import ndrive.DetailsState;
import ndrive.DetailsView;
import ndrive.EmailContact;
import ndrive.EmptyActions;
import ndrive.ErrorHandler;
import ndrive.Favourite;
import ndrive.FavoritesRepository;
import ndrive.FavouriteRepository;
import ndrive.HistoryRepository;
import ndrive.IntentLauncher;
import ndrive.IoSchedulers;
import ndrive.LifecycleFilters;
import ndrive.ListenerConsumer;
import ndrive.NavMonitorMode;
import ndrive.MapPresenter;
import ndrive.ModelProvider;
import ndrive.NavigationSource;
import ndrive.DataStore;
import ndrive.Observable3;
import ndrive.ObservableConverter;
import ndrive.ObservableFactory2;
import ndrive.PhoneNumber;
import ndrive.PlaceResult;
import ndrive.PresenterConsumer;
import ndrive.PresenterFunctions;
import ndrive.ResetMapAction;
import ndrive.RouteModel;
import ndrive.RoutePlanner;
import ndrive.RouteType2;
import ndrive.Scheduler;
import ndrive.Scheduler;
import ndrive.Helpers;
import ndrive.SearchEngine;
import ndrive.SearchResult2;
import ndrive.SetMarkersAction;
import ndrive.ShowPlaceByNameAction;
import ndrive.ShowPlacesInRectAction;
import ndrive.StateFunctions;
import ndrive.Context2;
import ndrive.Installer;
import ndrive.StateSubject;
import ndrive.Flattener;
import ndrive.DispatchTask2;
import ndrive.WebContact;
import ndrive.WrappedSearchResult;

public class DetailsPresenter extends ObservableFactory2 {
    public static final int DEFAULT_VALUE;
    /**
     * No constructor sets any of these collaborators. onStart, onStop and onBackPressed use
     * mapController, and onCreate uses most of the rest, so each must be assigned before those
     * calls.
     */
    public DetailsFetcher detailsFetcher;
    public NavigationSource dataSource;
    public DataStore navigationState;
    public ndrive.DistanceFormatter resourceProvider;
    public HistoryRepository navigator;
    public FavouriteRepository placeProvider;
    public IntentLauncher externalActions;
    public AnalyticsTracker listener;
    public MapPresenter mapController;
    public Installer screenController;
    public RouteModel stateHolder;
    public SearchEngine dataHolder;
    /**
     * Starts as null, meaning no favourite. AbstractBundler keeps it in saved state, and each
     * value pushed through setFavourite re-runs the combined details stream once the details side
     * has emitted.
     */
    @State(AbstractBundler.class)
    StateSubject favouriteSubject = StateSubject.create(null, false);
    /**
     * Also starts null. onCreate reads it only through StateFunctions(15), both for the
     * error-handled pipeline and for the analytics listener.
     */
    @State(AbstractBundler.class)
    StateSubject detailsStateSubject = StateSubject.create(null, false);
    /**
     * Null when the no-argument constructor is used. onStart and asPlace allow that, but
     * onBackPressed, createRouteRequest and showPlaceInRect call methods on it directly.
     */
    public final SearchResult2 place;
    /**
     * When true, each onCreate call saves the place into the history repository.
     */
    public final boolean autoOpen;

    static {
        DEFAULT_VALUE = 0;
    }

    public DetailsPresenter() {
        this.place = null;
        this.autoOpen = false;
    }

    public DetailsPresenter(SearchResult2 place, boolean autoOpen) {
        this.place = place;
        this.autoOpen = autoOpen;
    }

    // Unwraps wrapped results until a place result is found.
    public static PlaceResult asPlace(SearchResult2 result) {
        if (result == null) {
            return null;
        } else if (result instanceof PlaceResult) {
            return (PlaceResult) result;
        } else if (result instanceof WrappedSearchResult) {
            return asPlace(((WrappedSearchResult) result).wrapped);
        } else {
            return null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        MapPresenter mapController = this.mapController;
        // The map is reset before the marker is dispatched, so the single marker below lands on a
        // reset map; onStop issues the same reset.
        mapController.dispatch(new ResetMapAction(mapController, 0));
        MapPresenter markerController = this.mapController;
        SearchResult2 place = this.place;
        // The id is the preferred marker key. The address is used only when the id is null, and a
        // null place or one with neither gets no marker.
        String id = place != null ? place.getId() : null;
        if (id != null) {
            List ids = Collections.singletonList(id);
            markerController.dispatch(new SetMarkersAction(markerController, ids, 1));
        } else if ((place != null ? place.getAddress() : null) != null) {
            List addresses = Collections.singletonList(place.getAddress());
            markerController.dispatch(new SetMarkersAction(markerController, addresses, 0));
        }
        this.mapController.setCameraMode(NavMonitorMode.DEFAULT);
    }

    @Override
    public final void onStop() {
        super.onStop();
        MapPresenter mapController = this.mapController;
        mapController.dispatch(new ResetMapAction(mapController, 0));
    }

    @Override
    public final void attachView(Object view) {
        super.attachView((DetailsView) view);
        // The cast above throws ClassCastException for any view that is not a DetailsView. The
        // screen-opened report with 6 is made only while the route type is DESTINATION.
        if (navigationState.getRouteType() == RouteType2.DESTINATION) {
            screenController.onScreenOpened(6);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Observable3 states = detailsStateSubject.filter(new StateFunctions(15));
        Observable3 destroyed = buildPrimary().takeFirst(new LifecycleFilters(17));
        Scheduler io = IoSchedulers.get();
        // This is the shared stop signal: the first lifecycle event passing LifecycleFilters(17),
        // observed on the IO scheduler, ends the filtered state stream through takeUntil. Errors
        // go to ErrorHandler(this, 0).
        Observable3 configuration = states.takeUntil(destroyed.observeOn(io));

        ((Observable3) buildPipeline().call(configuration)).subscribe(ObservableFactory2.create(new DetailsFunctions(1)), new ErrorHandler(this, 0));

        SearchResult2 place = this.place;
        if (autoOpen) {
            navigator.save(place);
        }

        // Location input from the navigation source is mapped and moved to the main scheduler. It
        // then passes through two presenter functions, buildMapper and buildPipeline before its
        // subscriber, and shares the same ErrorHandler as the state stream.
        Observable3 location = ObservableConverter.toObservable(dataSource.provider.getInput()).map(new DetailsFunctions(2));
        Scheduler mainScheduler = ndrive.SchedulerHolder.getScheduler();
        Observable3 mapped = location.observeOn(mainScheduler).map(new PresenterFunctions(this, 1)).map(new PresenterFunctions(this, 2)).observeOn(mainScheduler);
        Observable3 bound = (Observable3) buildMapper().call(mapped);
        ((Observable3) buildPipeline().call(bound)).subscribe(ObservableFactory2.create(new DetailsFunctions(3)), new ErrorHandler(this, 0));

        // Favourite changes for this place go to PresenterConsumer(this, 11) until the shared
        // lifecycle stop signal; the repository call is subscribed on the main-thread scheduler.
        ObservableConverter.toObservable(((FavoritesRepository) placeProvider).observeFavourite(place))
                .takeUntil(buildPrimary().takeFirst(new LifecycleFilters(17)).observeOn(io))
                .subscribeOn(MainThreadScheduler.INSTANCE)
                .subscribe(new PresenterConsumer(this, 11));

        DetailsFetcher detailsFetcher = this.detailsFetcher;
        // The fetch runs over four sources of the same fetcher, indices 0 to 3.
        ArrayList list = new ArrayList<>();
        list.add(new DetailsSource(detailsFetcher, 0));
        list.add(new DetailsSource(detailsFetcher, 1));
        list.add(new DetailsSource(detailsFetcher, 2));
        list.add(new DetailsSource(detailsFetcher, 3));
        // startWith(place) makes the bare place available at once, and switchMap drops the work
        // for an older result whenever the fetcher emits a newer one. favouriteSubject starts with
        // null so combineLatest emits as soon as the details side does; each later favourite
        // re-runs CombineFunctions(29) with the latest details.
        Observable3 observable = Observable3.combineLatest(detailsFetcher.fetch(list, place).startWith(place).switchMap(new PresenterFunctions(this, 0)),
                favouriteSubject.observeOn(mainScheduler).startWith(null),
                new CombineFunctions(29));
        ((Observable3) buildMapper().call(observable)).subscribe(new DetailsUpdateCallback(this, 2));

        // The filtered state is mapped and handed to the analytics listener on the main scheduler,
        // ending with the same lifecycle stop signal.
        detailsStateSubject.filter(new StateFunctions(15)).map(new DetailsFunctions(0)).observeOn(mainScheduler)
                .takeUntil(buildPrimary().takeFirst(new LifecycleFilters(17)).observeOn(io))
                .subscribe(new ListenerConsumer(listener, 0));
    }

    /**
     * Each contact kind first reports its click to the listener, then records the action against
     * the place when it is not null, then launches outside the screen. A ContactDetail of any
     * other type does nothing.
     */
    public final void handleAction(SearchResult2 place, ContactDetail contactDetail) {
        if (contactDetail instanceof EmailContact) {
            listener.onClickToEmail();
            IntentLauncher externalActions = this.externalActions;
            EmailContact emailContact = (EmailContact) contactDetail;
            if (place != null) {
                externalActions.navigation.trackEmail(place);
            }
            IntentLauncher.sendEmail(emailContact.email, null, null, null, null);
        } else if (contactDetail instanceof PhoneNumber) {
            listener.onClickToCall();
            IntentLauncher externalActions = this.externalActions;
            PhoneNumber phoneNumber = (PhoneNumber) contactDetail;
            if (place != null) {
                externalActions.navigation.trackCall(place);
            }
            // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
            // The URI is plain concatenation, so phone 123 gives tel:123.
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:".concat(phoneNumber.phone)));
            IntentLauncher.startActivitySafely(intent);
        } else if (contactDetail instanceof WebContact) {
            listener.onClickToWeb();
            this.externalActions.openUrl(((WebContact) contactDetail).url, place);
        }
    }

    public final void setFavourite(Favourite favourite) {
        // Passing null clears the favourite: hasFavourite turns false, and saveFavourite will next
        // open the create dialog.
        this.favouriteSubject.onNext(favourite);
    }

    public final void onBackPressed() {
        DetailsView view = (DetailsView) this.view;
        SearchResult2 place = this.place;
        // While choosing a stop, leaving is refused when this place lies under 1.0 by
        // distanceBetween from the route planner's current point. Both positions use the entry
        // address when present and the location otherwise. Identical positions give 0, so the
        // too-close message is shown and the early return skips the map reset and selection below.
        if (navigationState.getRouteType() == RouteType2.CHOOSE_STOP && ((RoutePlanner) stateHolder).currentPoint != null) {
            AddressText placeEntry = place.entryAddress;
            AddressText placePosition = placeEntry == null ? place.getLocation() : placeEntry;
            SearchResult2 currentPoint = ((RoutePlanner) stateHolder).currentPoint;
            AddressText currentEntry = currentPoint.entryAddress;
            AddressText currentPosition = currentEntry == null ? currentPoint.getLocation() : currentEntry;
            if (CommonUtils.distanceBetween(placePosition, currentPosition) < 1.0F) {
                if (view != null) {
                    view.showTooClose();
                }
                return;
            }
        }

        // The interstitial needs both the DESTINATION route type and an attached view; the reset
        // and selection after it still run without a view.
        if (navigationState.getRouteType() == RouteType2.DESTINATION && view != null) {
            view.showInterstitial();
        }

        MapPresenter mapController = this.mapController;
        mapController.dispatch(new ResetMapAction(mapController, 0));
        navigationState.setSelectedPlace(place);
    }

    public final void saveFavourite() {
        Favourite favourite = (Favourite) favouriteSubject.getValue();

        // With no favourite yet, the view opens the create-favourite dialog for the place.
        if (favourite == null) {
            DetailsView view = (DetailsView) this.view;
            if (view != null) {
                view.openCreateFavourite(place);
            }
        } else {
            FavouriteRepository placeProvider = this.placeProvider;
            // The star of a saved place removes it: the favourite is written back marked deleted
            // and the sync takes it out of the index.
            List list = Collections.singletonList(favourite.deleted());
            DispatchTask2 update = ((FavoritesRepository) placeProvider).updateAll(list);
            CompletableTask updateTask = CompletableTask.wrap(new CompletableAdapter(update, 3));
            Flattener sync = ((FavoritesRepository) this.placeProvider).sync();
            CompletableTask[] tasks = {updateTask, CompletableTask.wrap(new CompletableAdapter(sync, 3))};
            // The update task and the sync task are wrapped into one observable, which is
            // subscribed through buildMapper with three handlers, the last being
            // CompletionAction(this, 4).
            Observable3 spreadFire = Observable3.wrap(CompletableTask.wrap(new CompletableAdapter(tasks, 2)));

            Observable3 change = Helpers.defaultTransformer(null).apply(spreadFire);

            ((Observable3) buildMapper().call(change)).subscribe(
                    new EmptyActions(8),
                    new EmptyActions(10),
                    new CompletionAction(this, 4)
            );
        }
    }

    public final boolean hasFavourite() {
        // True exactly when the latest value in favouriteSubject, whether initial, restored or
        // pushed, is not null.
        return favouriteSubject.getValue() != null;
    }

    public final String getFavouriteName(SearchResult2 place) {
        Favourite favourite = (Favourite) favouriteSubject.getValue();
        // The favourite's display name is used once one exists; otherwise the given place's name
        // is used.
        return AbstractModelProvider.displayName(favourite != null ? favourite : place);
    }

    public final DetailsState createRouteRequest(List destinations, SearchResult2 pick) {
        SearchResult2 selectedPlace = place;
        // The start is the pick when it has the same kind as this screen's place, and this place
        // otherwise. With both of one kind the pick starts the route; with different kinds this
        // place does. destinations is passed on unchanged.
        SearchResult2 start = selectedPlace.getKind() == pick.getKind() ? pick : selectedPlace;
        return new DetailsState(selectedPlace, pick, start, destinations);
    }

    public final void showPlaceInRect(boolean checkIfNameIsEmpty, int margin, Rect map) {
        SearchResult2 place = this.place;
        // The by-name path is taken only when the flag is set and the name is non-empty. It
        // shrinks the caller's Rect in place by margin on every side, so 0,0,100,100 with margin
        // 10 becomes 10,10,90,90 and the caller sees the change.
        if (checkIfNameIsEmpty && !TextUtils.isEmpty(place.getName())) {
            map.inset(margin, margin);
            MapPresenter mapController = this.mapController;
            String name = place.getName();
            mapController.dispatch(new ShowPlaceByNameAction(mapController, name, map));
        } else {
            // Otherwise a non-null name, even an empty one, is shown as a one-name list. Only a
            // null name falls back to the location, and with neither nothing is dispatched.
            MapPresenter mapController = this.mapController;
            String name = place.getName();
            if (name != null) {
                List names = Collections.singletonList(name);
                mapController.dispatch(new ShowPlacesInRectAction(mapController, names, map, 0));
            } else if (place.getLocation() != null) {
                AddressText address = place.getLocation();
                if (address != null) {
                    mapController.dispatch(new ShowPlacesInRectAction(mapController, address, map, 1));
                }
            }
        }
    }
}
