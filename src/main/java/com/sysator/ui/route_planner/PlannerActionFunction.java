/*
 * Reducer whose behavior is chosen by kind. Kind 0 turns a planner state into a stream for
 * RoutePlannerPresenter. Every other kind turns a running flag into a task that starts or stops
 * the route demo on RouteSimulationPresenter. The presenter field is cast to the concrete
 * presenter type each branch needs, so each instance must be built with the presenter matching its
 * kind. Both demo branches wrap the planner call in a CompletableTask and then attach a
 * SimulationCallback: kind 0 after starting and kind 1 after stopping.
 */
package com.sysator.ui.route_planner;

import ndrive.MainThreadScheduler;
import ndrive.ObservableFactory2;
import ndrive.CallableSource;
import ndrive.CallbackTask;
import ndrive.CompletableTask;
import ndrive.EmptyStream;
import ndrive.Observable3;
import ndrive.FlagsCallback;
import ndrive.Reducer;
import ndrive.NavMonitorMode;
import ndrive.PresenterListener;
import ndrive.RoadbookEntryOld;
import ndrive.RoutePlanner;
import ndrive.RouteModel;
import ndrive.SimulationCallback;
import ndrive.SourceAdapter;
import ndrive.SpeedMultiplier;
import ndrive.StartDemoAction;
import ndrive.StateMapper;

public final class PlannerActionFunction implements Reducer {
    public final int kind;
    public final ObservableFactory2 presenter;

    public PlannerActionFunction(ObservableFactory2 presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object o) {
        ObservableFactory2 presenter = this.presenter;
        switch (this.kind) {
            case 0:
                {
                    FlagsCallback state = (FlagsCallback) o;
                    RoutePlannerPresenter plannerPresenter = (RoutePlannerPresenter) presenter;
                    Observable3 result;
                    // A null state yields the empty stream, so nothing is emitted downstream.
                    if (state == null) {
                        result = EmptyStream.INSTANCE;
                    } else {
                        // The mapped state is observed on the main thread, and switchMap drops the
                        // inner stream of the previous state each time a new one arrives.
                        result = plannerPresenter.stateObservable.map(new StateMapper(25)).observeOn(MainThreadScheduler.INSTANCE)
                                .switchMap(new PresenterListener(plannerPresenter, 4));
                    }
                    return result;
                }
            default:
                {
                    Boolean running = (Boolean) o;
                    RouteSimulationPresenter simulationPresenter = (RouteSimulationPresenter) presenter;
                    CompletableTask task;
                    if (running) {
                        RouteModel simulator = simulationPresenter.routePlanner;
                        // The speed comes from the current SpeedMultiplier, and the start point
                        // from the instruction of the roadbook entry at the current index.
                        float multiplier = ((SpeedMultiplier) simulationPresenter.multiplierEnumBehaviorSubject.getValue()).multiplier;
                        String instructionId = ((RoadbookEntryOld) simulationPresenter.routes
                                .get((Integer) simulationPresenter.indexSubject.getValue())).routeInstructionId;
                        RoutePlanner planner = (RoutePlanner) simulator;
                        StartDemoAction start = new StartDemoAction(planner, multiplier, instructionId);
                        // The start action is handed to the task chain as an object and is not
                        // invoked in this method.
                        CallableSource source = new CallableSource(start, 1);
                        CompletableTask started = CompletableTask.wrap(new SourceAdapter(source, 3));
                        SimulationCallback callback = new SimulationCallback(simulationPresenter, 0);
                        task = CompletableTask.wrap(new CallbackTask(started, callback));
                    } else {
                        // The camera mode is reset as soon as this reducer is applied, while
                        // stopDemo is only handed to the task.
                        simulationPresenter.routeDisplay.setCameraMode(NavMonitorMode.DEFAULT);
                        RoutePlanner planner = (RoutePlanner) simulationPresenter.routePlanner;
                        Runnable stop = planner::stopDemo;
                        CallableSource source = new CallableSource(stop, 1);
                        CompletableTask stopped = CompletableTask.wrap(new SourceAdapter(source, 3));
                        SimulationCallback callback = new SimulationCallback(simulationPresenter, 1);
                        task = CompletableTask.wrap(new CallbackTask(stopped, callback));
                    }
                    return task;
                }
        }
    }
}
