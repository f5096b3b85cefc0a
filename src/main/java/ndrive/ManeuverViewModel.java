package ndrive;

import android.os.Bundle;

import java.util.Collections;

import kotlin.Unit;

/**
 * Presenter of the next-maneuver panels (phone and car). It follows the active route's maneuver
 * stream from the engine and shows, by mode (ManeuverMode ordinal + 1: 1 signpost, 2 maneuver,
 * 3 both), the signpost text and exit, or the maneuver icon and distance, or all of them.
 * signpostSize is the size in pixels the screen gives its signpost shields.
 */
public final class ManeuverViewModel extends SignpostPresenter {
    public final int mode;
    public final int signpostSize;

    public ManeuverViewModel(int mode, int signpostSize) {
        this.mode = mode;
        this.signpostSize = signpostSize;
    }

    /** The direction whose engine name is name, else EMPTY. */
    public static ManeuverDirection directionOf(String name) {
        for (ManeuverDirection direction : ManeuverDirection.values()) {
            if (ManeuverClient.directionName(direction).equals(name)) {
                return direction;
            }
        }
        return ManeuverDirection.EMPTY;
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        NavigationSettings route = routeSource.activeRoute;
        Observable2 instructions = route.routeOptions.dispatcher.requestManeuverRoute(null, routeSource.monitorRequest);
        deliverToView(bindToLifecycle(instructions.observeOn(MainThreadScheduler.INSTANCE)), (view, value) -> {
            ManeuverView panel = (ManeuverView) view;
            RouteInstruction instruction = (RouteInstruction) value;
            if (mode != 2) {
                String text = instruction.towards != null ? instruction.towards : instruction.streetName;
                panel.showSignposts(new ManeuverInfo(text, instruction.exitNumber, 0, Collections.emptyList()));
            }
            if (mode != 1) {
                Integer turnNumber = instruction.turnNumber;
                panel.showManeuver(new Maneuver(directionOf(instruction.instruction), turnNumber != null ? turnNumber : 0));
                Float distance = instruction.distance;
                panel.showDistance((String) new SignpostLoader(this, 1).map(distance));
            }
            return Unit.INSTANCE;
        });
    }
}
