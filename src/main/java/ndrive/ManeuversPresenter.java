package ndrive;

import android.os.Bundle;

import java.util.Collections;

import kotlin.Unit;

/**
 * Presenter of the next maneuver on the report screen: follows the active route's maneuver stream
 * from the engine, as ManeuverViewModel does, and gives the view the maneuver, its distance (through
 * SignpostLoader's step) and its signpost text.
 */
public final class ManeuversPresenter extends SignpostPresenter {

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        NavigationSettings route = routeSource.activeRoute;
        Observable2 instructions = route.routeOptions.dispatcher.requestManeuverRoute(null, routeSource.monitorRequest);
        deliverToView(bindToLifecycle(instructions.observeOn(MainThreadScheduler.INSTANCE)), (view, value) -> {
            ManeuversView panel = (ManeuversView) view;
            RouteInstruction instruction = (RouteInstruction) value;
            Integer turnNumber = instruction.turnNumber;
            panel.onManeuverChanged(new Maneuver(ManeuverViewModel.directionOf(instruction.instruction), turnNumber != null ? turnNumber : 0));
            Float distance = instruction.distance;
            panel.setDistance((String) new SignpostLoader(this, 1).map(distance));
            String text = instruction.towards != null ? instruction.towards : instruction.streetName;
            panel.onManeuverInfoChanged(new ManeuverInfo(text, instruction.exitNumber, 0, Collections.emptyList()));
            return Unit.INSTANCE;
        });
    }
}
