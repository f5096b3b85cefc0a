package ndrive;

import java.util.List;

/**
 * The next manoeuvre of the route as the engine reports it: its text and distances, the turn or exit
 * to take, the road it leads to, toll/motorway/ferry flags and the traffic ahead of it (severity 0
 * unknown, 1 high, 2 medium, 3 none).
 */
public final class RouteInstruction {
    public final String id;
    public final String instruction;
    public final Float distance;
    public final Float time;
    public final Integer turnNumber;
    public final String exitNumber;
    public final String streetName;
    public final boolean toll;
    public final boolean motorway;
    public final boolean ferry;
    public final Float trafficDelay;
    public final Float trafficDistance;
    public final int trafficSeverity;
    public final String towards;
    public final List streetNames;
    public final Float startDistance;
    /** The manoeuvre is reached: no distance is left to it. */
    public final boolean finished;
    /** The two values the instruction shows: distance to the manoeuvre and time to it. */
    public final Float primaryValue;
    public final Float secondaryValue;
    /**
     * What the signpost steps (SignpostLoader) read; the engine's message carries none of them, so
     * they stay unset: the signposts' ids, the junction, the road's names and shield, a label and
     * the destination.
     */
    public List signpostIds;
    public JunctionInfo junction;
    public List roadNames;
    public RouteShield shield;
    public String label;
    public SearchResult2 destination;

    public RouteInstruction(String id, String instruction, Float distance, Float time, Integer turnNumber, String exitNumber,
                            String streetName, boolean toll, boolean motorway, boolean ferry, Float trafficDelay,
                            Float trafficDistance, int trafficSeverity, String towards, List streetNames, Float startDistance) {
        this.id = id;
        this.instruction = instruction;
        this.distance = distance;
        this.time = time;
        this.turnNumber = turnNumber;
        this.exitNumber = exitNumber;
        this.streetName = streetName;
        this.toll = toll;
        this.motorway = motorway;
        this.ferry = ferry;
        this.trafficDelay = trafficDelay;
        this.trafficDistance = trafficDistance;
        this.trafficSeverity = trafficSeverity;
        this.towards = towards;
        this.streetNames = streetNames;
        this.startDistance = startDistance;
        this.finished = distance != null && distance <= 0f;
        this.primaryValue = distance;
        this.secondaryValue = time;
    }
}
