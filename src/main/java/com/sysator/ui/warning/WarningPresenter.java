/*
 * Presents the warning overlay. onCreate wires several reactive chains from these sources: the
 * navigation state, the wrong-way-warning setting, the event processor's subject, location fixes
 * and the presenter's own distance and bearing subjects. Every subscribed chain goes through
 * observeOn, so it ends with the presenter's lifecycle and delivers on the main thread. attachView
 * pushes the overlay's visibility to the event processor and switches every stored warning item on
 * or off. Both are on when navigating or when the wrong-way setting is enabled. onStop hides the
 * overlay and switches the items off. Static helpers do spherical geometry on coordinates in
 * radians.
 */
package com.sysator.ui.warning;

import ndrive.RxFunctions;
import ndrive.MainThreadScheduler;
import ndrive.IoSchedulers;
import android.os.Bundle;

import com.evernote.android.state.State;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ndrive.ActionDispatcher;
import ndrive.Stream;
import ndrive.AppSettings;
import ndrive.Asn1OutputStream;
import ndrive.BaseViewModel;
import ndrive.CitsEventProcessor;
import ndrive.LocationService;
import ndrive.ConsumerAdapter;
import ndrive.ConstantFilter;
import ndrive.CursorUtil;
import ndrive.Action;
import ndrive.FunctionAdapter;
import ndrive.LaneGuidanceFunction;
import ndrive.MappingFunction;
import ndrive.NavigationHelper;
import ndrive.StateSubject;
import ndrive.NoDestination;
import ndrive.Observable2;
import ndrive.ObservableFactory;
import ndrive.ObservableWithHandler;
import ndrive.Operation;
import ndrive.Pair2;
import ndrive.ReactiveOperator;
import ndrive.Reducer;
import ndrive.ResultObservable;
import ndrive.ResultTransform;
import ndrive.RouteModel;
import ndrive.RoutePlanner;
import ndrive.RoutingSource;
import ndrive.SwitchFunction2;
import ndrive.Tracker2;
import ndrive.TypedFunction;
import ndrive.ValueSupplier;
import ndrive.WarningCheckFunction;
import ndrive.WarningItem;

/**
 * Drives the warning overlay. onCreate and attachView cast the injected fields to concrete types, so
 * those fields must be set first and must hold those types.
 */
public final class WarningPresenter extends BaseViewModel {

    public static final int DEFAULT_VALUE = 0;
    // Read by callbacks to have this class initialised first.
    public static int initMarker;

    /**
     * Both subjects are created with NoDestination.INSTANCE and are among the six inputs combined
     * in onCreate. distanceStream also drives the separate distance action chain.
     */
    public final StateSubject distanceStream;
    public final StateSubject bearingStream;

    @State private String distanceRemovedWarningId;

    /**
     * The injected collaborators are declared by their interfaces. The methods below cast them as
     * follows: warningSource to RoutePlanner, routeSource to AppSettings, presenterState to
     * LocationService and component to CitsEventProcessor.
     */
    public RouteModel warningSource;
    public Tracker2 routeSource;
    public RoutingSource presenterState;
    public List warnings;
    public NavigationHelper component;
    public Integer lastWarningCount;
    /** How far along its line the shown warning is (percent); null when it has no line. */
    public Integer lineStringProgress;
    /** The driver's feedback on each warning, by warning id: true positive, false negative. */
    public final Map<String, Boolean> feedback = new java.util.HashMap<>();

    public WarningPresenter() {
        this.distanceStream = StateSubject.create(NoDestination.INSTANCE, true);
        this.bearingStream = StateSubject.create(NoDestination.INSTANCE, true);
    }

    public final String getDistanceRemovedWarningId() {
        return this.distanceRemovedWarningId;
    }

    public final void setDistanceRemovedWarningId(String warningId) {
        this.distanceRemovedWarningId = warningId;
    }

    /**
     * Forward azimuth from point (lat1, lon1) to point (lat2, lon2): latitude, longitude pairs in radians.
     * The result is in radians in (-π, π], with 0 at north and positive clockwise. Example: from
     * (0, 0) to (0, 0.01) gives atan2(sin 0.01, 0) = π/2, which is due east.
     */
    public static double initialBearing(double lat1, double lon1, double lat2, double lon2) {
        // y and the second atan2 argument are the east and north parts of the direction, and atan2
        // picks the quadrant from their signs. Example: from (0, 0) to (-0.01, 0), y is 0 and x is
        // sin(-0.01), so the result is π, due south.
        double deltaLon = lon2 - lon1;
        double y = Math.sin(deltaLon) * Math.cos(lat2);
        return Math.atan2(y, (Math.cos(lat1) * Math.sin(lat2)) - ((Math.sin(lat1) * Math.cos(lat2)) * Math.cos(deltaLon)));
    }

    public static double toRadians(float degrees) {
        // The float is widened to double before multiplying. Example: 180 degrees gives π and 90
        // gives π/2.
        return (((double) degrees) * 3.141592653589793d) / 180.0d;
    }

    public static double sphericalDistance(double lat1, double lon1, double lat2, double lon2) {
        // This is the spherical law of cosines: acos yields the central angle in radians, and
        // multiplying by 6371000 gives the arc length on a sphere of that radius. Example: (0, 0)
        // to (0, 0.001) gives acos(cos 0.001) = 0.001, times 6371000 = 6371. Identical points give
        // acos(1) = 0.
        return Math.acos((Math.sin(lat1) * Math.sin(lat2)) + (Math.cos(lat1) * Math.cos(lat2) * Math.cos(lon2 - lon1))) * 6371000.0d;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When navigating, warnings are forced on. Otherwise the flag follows the
        // wrong-way-warning setting's observe stream, limited to three emissions, with a
        // WarningCheckFunction consumer, the error consumer and an empty complete action attached.
        boolean inNavigation = ((RoutePlanner) this.warningSource).isInNavigation();
        Action completeAction = RxFunctions.EMPTY_ACTION;
        Observable2 enabledStream;
        if (inNavigation) {
            enabledStream = Observable2.just(Boolean.TRUE);
        } else {
            Observable2 enabledChanges = Observable2.wrap(((AppSettings) this.routeSource).display.wrongWayWarning.observe()).take(3);
            ConsumerAdapter onEnabledChanged = new ConsumerAdapter(new WarningCheckFunction(this, 6), 9);
            enabledStream = new ResultTransform(enabledChanges, onEnabledChanged, RxFunctions.ERROR_CONSUMER, completeAction);
        }

        CitsEventProcessor processor = (CitsEventProcessor) this.component;
        Operation firstOfList = Operation.FIRST_TRAFFIC_ITEM;
        ReactiveOperator warningEvents = ObservableFactory.mapWith(processor.subject, firstOfList);
        Reducer scheduler = CursorUtil.scheduler;
        ResultObservable eventObs = new ResultObservable(warningEvents, scheduler);

        ResultObservable distanceObs = new ResultObservable(this.distanceStream, scheduler);

        // If the enabled stream errors, it falls back to the setting's value as read here, while
        // onCreate runs.
        Observable2 isEnabledObs = enabledStream.onErrorReturnItem(((AppSettings) this.routeSource).display.wrongWayWarning.isEnabled());

        Stream configAction = ((LocationService) this.presenterState).fixes.observe();

        SwitchFunction2 configFunction = new SwitchFunction2(25);
        ReactiveOperator configChanges = new ReactiveOperator(configAction, configFunction, 1);
        ResultObservable configObs = new ResultObservable(configChanges, scheduler);

        ResultObservable bearingResult = new ResultObservable(this.bearingStream, scheduler);
        ConstantFilter distanceOutlier = new ConstantFilter(2);
        Asn1OutputStream outlierFilters = new Asn1OutputStream(distanceOutlier, 16);

        // The six inputs are combined in combineLatest fashion, and each combined set of latest
        // values is handed to WarningCheckFunction variant 0 through the operator.
        Observable2 combined = Observable2.combineLatest(outlierFilters, eventObs, distanceObs, isEnabledObs, configObs, bearingResult);
        ReactiveOperator warningChangeChecker = new ReactiveOperator(combined, new FunctionAdapter(new WarningCheckFunction(this, 0), 13), 1);

        // observeOn here is this class's helper, so the checked result is bound to the lifecycle
        // and delivered on the main thread before LaneGuidanceFunction receives it.
        subscribe(observeOn(new ResultObservable(warningChangeChecker, scheduler)), new LaneGuidanceFunction(this, 9));

        // The processor's subject is mapped to its first traffic item again for the update chain.
        // The structure chain below maps it a third time the same way.
        ReactiveOperator updateEvents = ObservableFactory.mapWith(((CitsEventProcessor) this.component).subject, firstOfList);
        Observable2 updateEventResults = new ResultObservable(updateEvents, scheduler);
        NoDestination noDestination = NoDestination.INSTANCE;
        Observable2 warningChanges = ObservableFactory.asObservable(updateEventResults.convert(noDestination, new ConstantFilter(3))).connect(new LaneGuidanceFunction(27));
        Observable2 warningUpdates = observeOn(ObservableFactory.asObservable(new ResultObservable(warningChanges, scheduler)));
        // The subscription uses the shared error consumer, and completion triggers nothing.
        warningUpdates.subscribe(new ConsumerAdapter(new WarningCheckFunction(this, 1), 10), RxFunctions.ERROR_CONSUMER, completeAction);

        // Distance changes and structure updates each go through their own WarningCheckFunction
        // variant. They are then merged, checked by variant 4, handled by variant 5 and subscribed
        // on the IO scheduler. The final subscribe takes no consumer, so only the side effects of
        // those functions matter.
        ReactiveOperator distanceChanges = ObservableFactory.asObservable(this.distanceStream);
        ActionDispatcher distanceActions = new ActionDispatcher(distanceChanges, new FunctionAdapter(new WarningCheckFunction(this, 2), 14), 0);

        ReactiveOperator structureEvents = ObservableFactory.mapWith(((CitsEventProcessor) this.component).subject, firstOfList);
        Observable2 structureChanges = ObservableFactory.asObservable(new ResultObservable(structureEvents, scheduler).convert(noDestination, new ConstantFilter(3))).connect(new LaneGuidanceFunction(27));
        ReactiveOperator structureUpdates = ObservableFactory.asObservable(new ResultObservable(structureChanges, scheduler).convert(noDestination, new ConstantFilter(3)));
        ActionDispatcher structureActions = new ActionDispatcher(structureUpdates, new FunctionAdapter(new WarningCheckFunction(this, 3), 15), 0);

        Observable2 merged = Observable2.merge(distanceActions, ObservableFactory.asObservable(ObservableFactory.mapWith(structureActions, MappingFunction.DEFAULT)));
        ReactiveOperator mergedChanges = new ReactiveOperator(merged, new FunctionAdapter(new WarningCheckFunction(this, 4), 16), 1);
        ResultObservable structureUpdateAction = new ResultObservable(mergedChanges, scheduler);
        Observable2 handled = new ObservableWithHandler(structureUpdateAction, new FunctionAdapter(new WarningCheckFunction(this, 5), 17), 1)
                .subscribeOn(IoSchedulers.get());
        observeOn(handled).subscribe();
    }

    /** source, ended when the presenter is destroyed, delivered on the main thread. */
    public final Observable2 observeOn(ndrive.ObservableCore source) {
        return Observable2.wrap(bindToLifecycle(source)).observeOn(MainThreadScheduler.INSTANCE);
    }

    @Override
    public final void onStop() {
        // The overlay is hidden and every warning item disabled before the base class stops.
        CitsEventProcessor processor = (CitsEventProcessor) component;
        processor.warningsVisibility.subject.onNext(Boolean.FALSE);
        setWarningsEnabled(false);
        super.onStop();
    }

    @Override
    public final void attachView(Object warningFragment) {
        // The cast throws ClassCastException for anything other than a WarningFragment, before any
        // state is touched.
        super.attachView((WarningFragment) warningFragment);
        NavigationHelper navigationHelper = component;
        // Visibility and the enabled state use the same rule: navigating, or else the setting is
        // enabled. The rule is evaluated twice, so the setting is read once for each value.
        boolean visible = ((RoutePlanner) this.warningSource).isInNavigation();
        if (!visible) {
            visible = ((AppSettings) routeSource).display.wrongWayWarning.isEnabled();
        }
        ((CitsEventProcessor) navigationHelper).warningsVisibility.subject.onNext(visible);

        boolean enabled = ((RoutePlanner) warningSource).isInNavigation();
        if (!enabled) {
            enabled = ((AppSettings) routeSource).display.wrongWayWarning.isEnabled();
        }
        setWarningsEnabled(enabled);
    }

    public final void setWarningsEnabled(boolean enabled) {
        // Each entry's value must be a Pair2 whose second is a WarningItem, or the cast throws.
        // All items are collected before any setEnabled call, so iterating the map has finished by
        // then. An empty store changes nothing.
        LinkedHashMap storage = ((CitsEventProcessor) component).storage.components;
        ArrayList components = new ArrayList<>(storage.size());

        for (Map.Entry entry : (Set<Map.Entry>) storage.entrySet()) {
            components.add((WarningItem) ((Pair2) entry.getValue()).second);
        }

        for (WarningItem item : (ArrayList<WarningItem>) components) {
            item.setEnabled(enabled);
        }
    }
}
