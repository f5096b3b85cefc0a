package ndrive;

/**
 * One roadbook entry as the engine describes it, before it is joined with its route: the maneuver
 * (direction name and turn number), distance and time, traffic delay and distance, the instruction
 * id, exit number, street and towards texts, toll/motorway/ferry flags and traffic severity.
 */
public final class RoadbookEntryData {
    public final String directionName;
    public final int maneuverIndex;
    public final Float accessibilityRating;
    public final Float batteryLevel;
    public final Float signalStrength;
    public final Float networkSpeed;
    public final String fromPoint;
    public final String toPoint;
    public final String signalStrengthText;
    public final boolean driving;
    public final boolean summarized;
    public final boolean showBadges;
    public final String speedText;
    public final int elevation;

    public RoadbookEntryData(String directionName, int maneuverIndex, Float accessibilityRating, Float batteryLevel, Float signalStrength, Float networkSpeed,
                             String fromPoint, String toPoint, String signalStrengthText, boolean driving, boolean summarized, boolean showBadges,
                             String speedText, int elevation) {
        this.directionName = directionName;
        this.maneuverIndex = maneuverIndex;
        this.accessibilityRating = accessibilityRating;
        this.batteryLevel = batteryLevel;
        this.signalStrength = signalStrength;
        this.networkSpeed = networkSpeed;
        this.fromPoint = fromPoint;
        this.toPoint = toPoint;
        this.signalStrengthText = signalStrengthText;
        this.driving = driving;
        this.summarized = summarized;
        this.showBadges = showBadges;
        this.speedText = speedText;
        this.elevation = elevation;
    }
}
