package ndrive;

/**
 * The app's shared navigation and GPS state, one instance from the dependency graph: GPS alarms
 * (alarmSubject), the lanes ahead (networkClient), the current destination and route for bound
 * apps, the speed (m/s) and the next instruction while guided (speedSubject, instructionSubject),
 * setting changes by key, the startup states, whether the demo route runs, and the navigation
 * monitor that takes the GPS timeout while enabled.
 */
public final class GpsSettings implements DestinationService {
    public final StateSubject networkClient = StateSubject.create();
    public final StateSubject alarmSubject = StateSubject.create();
    public final StateSubject destinationSubject = StateSubject.create();
    public final StateSubject routeSubject = StateSubject.create();
    public final StateSubject speedSubject = StateSubject.create();
    public final StateSubject instructionSubject = StateSubject.create();
    public final StateSubject changes = StateSubject.create();
    public final StateSubject states = StateSubject.create();
    public final StateSubject demoRunning = StateSubject.create(Boolean.FALSE, true);
    public boolean enabled;
    public MonitorRequest monitorRequest;

    /**
     * A state of the navigation monitor's route observer: what is left to the destination (metres,
     * seconds) goes to destinationSubject, the speed to speedSubject, the instruction ahead (the
     * engine's Continue or Arrive, with the distance to it) to instructionSubject, the lanes ahead
     * (its lane_info) to networkClient.
     */
    public final void onRouteState(Object value) {
        RouteObserverState state = (RouteObserverState) value;
        Object distance = state.get("distance_to_checkpoint");
        Object time = state.get("time_to_checkpoint");
        if (distance instanceof Float || time instanceof Float) {
            destinationSubject.onNext(new RouteDestination(distance instanceof Float ? (Float) distance : null, time instanceof Float ? (Float) time : null));
        }
        if (state.get("speed") instanceof Float) {
            speedSubject.onNext(state.get("speed"));
        }
        Object instruction = state.get("route_instruction");
        if (instruction != null) {
            Object toInstruction = state.get("distance_to_instruction");
            InstructionType type = "Arrive".equals(instruction) ? InstructionType.ARRIVAL : "Continue".equals(instruction) ? InstructionType.STRAIGHT : null;
            instructionSubject.onNext(new NavigationState(new NavigationState.Instruction(type, null), toInstruction instanceof Float ? (Float) toInstruction : 0f,
                    java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        }
        ArgList laneInfo = ValueConverter.toList(state.get("lane_info"));
        if (laneInfo != null) {
            java.util.List lanes = new java.util.ArrayList();
            for (Object item : laneInfo.items) {
                JsonObjectWrapper lane = (JsonObjectWrapper) item;
                lanes.add(new Lane(directions(lane.getArray("active_directions")), directions(lane.getArray("inactive_directions")),
                        java.util.Collections.emptyList(), java.util.Collections.emptyList(), Boolean.TRUE.equals(lane.getBooleanOrNull("negative_flow"))));
            }
            networkClient.onNext(lanes);
        }
    }

    /** The directions the engine names (ManeuverClient.directionName); unknown names are left out. */
    static java.util.List directions(ArgList names) {
        java.util.List out = new java.util.ArrayList();
        if (names != null) {
            for (Object name : names.items) {
                for (ManeuverDirection direction : ManeuverDirection.values()) {
                    if (ManeuverClient.directionName(direction).equals(name)) {
                        out.add(direction);
                    }
                }
            }
        }
        return out;
    }
}
