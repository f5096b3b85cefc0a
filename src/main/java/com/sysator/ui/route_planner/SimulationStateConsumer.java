/*
 * Consumer with two behaviors chosen by kind. Kind 0 takes a screen rectangle and asks the
 * selected route's dispatcher to fly the camera to the instruction of the currently indexed
 * roadbook entry. The camera is framed in that rectangle and uses the orbit curve. Any other kind
 * pushes the received integer into the presenter's index subject.
 */
package com.sysator.ui.route_planner;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Arrays;

import ndrive.Acceptor;
import ndrive.AnimationCurve;
import ndrive.ArgList;
import ndrive.Cor3Value;
import ndrive.NavigationSettings;
import ndrive.PathNode;
import ndrive.RoadbookEntryOld;
import ndrive.RoutePlanner;

public final class SimulationStateConsumer implements Acceptor {
    public final int kind;
    public final RouteSimulationPresenter presenter;

    public SimulationStateConsumer(RouteSimulationPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        RouteSimulationPresenter presenter = this.presenter;
        switch (this.kind) {
            case 0:
                {
                    Rect rect = (Rect) o;
                    int index = (Integer) presenter.indexSubject.getValue();
                    ArrayList routes = presenter.routes;
                    // Nothing happens for an empty roadbook or for an index at or past its end.
                    if (routes.size() > 0 && index < routes.size()) {
                        NavigationSettings settings = ((RoutePlanner) presenter.routePlanner).selectedRoute;
                        // Without a selected route there is no dispatcher to send the command to.
                        if (settings != null) {
                            String instructionId = ((RoadbookEntryOld) routes.get(index)).routeInstructionId;
                            AnimationCurve curve = AnimationCurve.ORBIT;
                            PathNode dispatcher = settings.dispatcher;
                            Cor3Value target = new Cor3Value(instructionId);
                            // Bounds are passed in left, top, right, bottom order.
                            Object[] bounds = {rect.left, rect.top, rect.right, rect.bottom};
                            ArgList boundsList = new ArgList(Arrays.asList(bounds));
                            Float factor = 0.5F;
                            Cor3Value curveName = curve.labelName;
                            // Argument order for FlyTo: target, bounds, curve name, the 0.5
                            // factor, then three true flags.
                            Object[] args = new Object[7];
                            args[0] = target;
                            args[1] = boundsList;
                            args[2] = curveName;
                            args[3] = factor;
                            Boolean enabled = Boolean.TRUE;
                            args[4] = enabled;
                            args[5] = enabled;
                            args[6] = enabled;
                            // The command is queued by name on the dispatcher; nothing is returned
                            // to the caller.
                            dispatcher.enqueue("FlyTo", args);
                        }
                    }
                    return;
                }
            default:
                {
                    Integer integer = (Integer) o;
                    presenter.indexSubject.onNext(integer);
                    return;
                }
        }
    }
}
