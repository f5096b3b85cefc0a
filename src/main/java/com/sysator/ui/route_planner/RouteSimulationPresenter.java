/*
 * Drives a route simulation for a list of routes. The constructor seeds the index and demo-running
 * subjects. onCreate subscribes to those subjects, to the speed multiplier and to the demo
 * setting, and then starts the simulation. Most of these streams either end when the primary
 * stream first passes ValueFunctions(17) or are bound through buildMapper and buildPipeline.
 * onStop stops the demo and restores every visible route. The subjects marked @State are meant for
 * android-state saving through AbstractBundler.
 */
package com.sysator.ui.route_planner;

import android.os.Bundle;

import com.evernote.android.state.State;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ndrive.AbstractBundler;
import ndrive.CallbackDispatcher2;
import ndrive.CommonUtils;
import ndrive.ConstantFilter;
import ndrive.DemoStateCombiner;
import ndrive.GpsSettings;
import ndrive.IoSchedulers;
import ndrive.LifecycleOperator;
import ndrive.LocationFilter;
import ndrive.LogConfig;
import ndrive.NavMonitorMode;
import ndrive.MapModeStore;
import ndrive.MapPresenter;
import ndrive.MappedSource;
import ndrive.NavigationSettings;
import ndrive.Observable3;
import ndrive.ObservableFactory2;
import ndrive.ErrorHandler;
import ndrive.PresenterTransformer;
import ndrive.RoutePlanner;
import ndrive.RouteModel;
import ndrive.SettingState;
import ndrive.SimulationPresenterConsumer;
import ndrive.SpeedMultiplier;
import ndrive.StateSubject;
import ndrive.SwitchFunction3;
import ndrive.TaskDispatcher2;
import ndrive.InstructionsVisible;
import ndrive.ValueFunctions;

public class RouteSimulationPresenter extends ObservableFactory2 {
    public static final int DEFAULT_INDEX = 0;
    // Read by callbacks to have this class initialised first.
    public static int initMarker;
    public GpsSettings settings;
    public RouteModel routePlanner;
    public RoutePlanner navigationController;
    public MapPresenter routeDisplay;
    /**
     * Holds a copy, so later changes to the caller's list do not reach it.
     */
    public final ArrayList routes;
    public MapModeStore selectedRoute;
    public final StateSubject simulationSubject = StateSubject.create(null, false);
    @State(AbstractBundler.class) StateSubject indexSubject = StateSubject.create(null, false);
    @State(AbstractBundler.class) StateSubject multiplierEnumBehaviorSubject = StateSubject.create(SpeedMultiplier.SPEED_1, true);
    @State(AbstractBundler.class) public StateSubject demoRunningBehaviorSubject = StateSubject.create(null, false);

    /**
     * index and activeSimul become the first values of the index and demo-running subjects;
     * pathList is copied.
     */
    public RouteSimulationPresenter(int index, boolean activeSimul, List pathList) {
        this.routes = new ArrayList<>(pathList);
        this.indexSubject.onNext(Integer.valueOf(index));
        this.demoRunningBehaviorSubject.onNext(Boolean.valueOf(activeSimul));
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // buildPrimary is called again below to end the other subscriptions.
        buildPrimary().subscribe(new SimulationPresenterConsumer(this, 0));

        this.routeDisplay.setCameraMode(NavMonitorMode.SIMULATION);

        RoutePlanner routePlanner = (RoutePlanner) this.routePlanner;
        // With no selected route, no route's avoid options are changed.
        NavigationSettings selectedRoute = routePlanner.selectedRoute;
        if (null != selectedRoute) {
            // only the selected route keeps its options enabled
            Iterator it = routePlanner.getVisibleRoutes().iterator();
            while (true) {
                if (it.hasNext()) {
                    NavigationSettings navigationSettings = (NavigationSettings) it.next();
                    // routeId must be non-null. With visible routes A, B and C and B selected, B
                    // gets (true, true, true) while A and C get (false, false, false).
                    boolean e = navigationSettings.routeId.equals(selectedRoute.routeId);
                    navigationSettings.applyAvoidOptions(e, e, e);
                } else {
                    break;
                }
            }
        }

        // Each distinct demo-running value goes to CallbackDispatcher2 with the route selected at
        // creation, on the IO scheduler, until the primary stream first passes ValueFunctions(17).
        Observable3 route = this.demoRunningBehaviorSubject.lift(LocationFilter.INSTANCE).distinctUntilChanged();
        Observable3 simul = buildPrimary().takeFirst(new ValueFunctions(17)).lift(LifecycleOperator.INSTANCE);
        //noinspection ResultOfMethodCallIgnored
        route.takeUntil(simul).observeOn(IoSchedulers.get()).subscribe(new CallbackDispatcher2(selectedRoute, 8));

        Observable3 action = Observable3.combineLatest(
                this.multiplierEnumBehaviorSubject.lift(LocationFilter.INSTANCE).distinctUntilChanged(),
                this.demoRunningBehaviorSubject.lift(LocationFilter.INSTANCE).distinctUntilChanged(),
                new SwitchFunction3(29));
        // Multiplier and demo-running are combined, so the view updater sees a new value whenever
        // either one changes.
        Observable3 actionBound = (Observable3) buildMapper().apply(action);
        ((Observable3) buildPipeline().apply(actionBound)).subscribe(ObservableFactory2.create(new SimulationViewUpdater(1)));

        Observable3 speedMultiplierFromSubject = this.multiplierEnumBehaviorSubject.lift(LocationFilter.INSTANCE);
        // Speed changes reach consumer kind 1 on the IO scheduler, with repeats dropped.
        speedMultiplierFromSubject.distinctUntilChanged().observeOn(IoSchedulers.get()).subscribe(new SimulationPresenterConsumer(this, 1));

        Observable3 demoRunningFromSubject = this.demoRunningBehaviorSubject.lift(LocationFilter.INSTANCE).distinctUntilChanged();
        PlannerActionFunction plannerActionFunction = new PlannerActionFunction(this, 1);
        // Subscribed with no consumer, so the stream runs only for the work PlannerActionFunction
        // does per value.
        Observable3 demoRunningSource = Observable3.create(new MappedSource(demoRunningFromSubject, plannerActionFunction, 2));
        ((Observable3) LogConfig.of(null).apply(demoRunningSource)).takeUntil(buildPrimary().takeFirst(new ValueFunctions(17)).lift(LifecycleOperator.INSTANCE)).observeOn(IoSchedulers.get()).subscribe();

        // Pairs the stored demo setting with the requested state; values go through filters and
        // TaskDispatcher2 before SimulationStateConsumer kind 1 sees them.
        Observable3 demoRunningFromSettings = CommonUtils.fromSource(this.settings.demoRunning).lift(LocationFilter.INSTANCE);
        Observable3 demoRunningRequested = this.demoRunningBehaviorSubject.lift(LocationFilter.INSTANCE);
        ((Observable3) LogConfig.of(null).apply(Observable3.combineLatest(demoRunningFromSettings, demoRunningRequested, new DemoStateCombiner(0))
                .filter(new ConstantFilter(15))
                .map(new SwitchFunction3(27))
                .filter(new SwitchFunction3(28))
                .distinctUntilChanged().map(new TaskDispatcher2(this, 7)).filter(new ConstantFilter(15))))
                .takeUntil(buildPrimary().takeFirst(new ValueFunctions(17)).lift(LifecycleOperator.INSTANCE))
                .observeOn(IoSchedulers.get()).subscribe(new SimulationStateConsumer(this, 1));

        Observable3 indexFromSubject = this.indexSubject.lift(LocationFilter.INSTANCE);
        Observable3 indexScheduled = indexFromSubject.distinctUntilChanged();
        // Each new index reaches view updater kind 0 after passing through the mapper and the
        // pipeline.
        Observable3 indexBound = ((Observable3) buildMapper().apply(indexScheduled));

        ErrorHandler pipeline = buildPipeline();
        ((Observable3) pipeline.apply(indexBound)).subscribe(ObservableFactory2.create(new SimulationViewUpdater(0)));

        // Runs after all the subscriptions above are in place.
        startSimulation();
    }

    @Override
    public final void onStop() {
        // Stopping always ends the demo, whatever value the constructor or saved state gave the
        // subject.
        this.demoRunningBehaviorSubject.onNext(Boolean.FALSE);
        for (NavigationSettings navigationSettings : ((RoutePlanner) this.routePlanner).getVisibleRoutes()) {
            // Every visible route gets all avoid options turned back on and an
            // InstructionsVisible(false) setting, undoing the selection-only state set in
            // onCreate.
            navigationSettings.applyAvoidOptions(true, true, true);

            SettingState[] states = {new InstructionsVisible(false)};
            navigationSettings.dispatcher.setParams(states);
        }
        super.onStop();
    }

    public final void startSimulation() {
        // Waits for whichever comes first, a simulation value or a lifecycle event, and takes only
        // that one.
        Observable3 simulationDrain = Observable3.merge(simulationSubject, lifecycleEvents()).take(1);
        ((Observable3) new PresenterTransformer(this, 1).apply(simulationDrain)).subscribe(new SimulationStateConsumer(this, 0));
    }
}
