package ndrive;

/**
 * One road of a maneuver as the maneuver service sends it: its name, house number id, route
 * shield number, unabbreviated name, language and pronunciation (phoneme and its format), route
 * type and priority. Built by ManeuverClient.toRouteItems.
 */
public final class RoadInfo {
    public final String name;
    public final String houseNumberId;
    public final String shieldNumber;
    public final String unabbreviated;
    public final String languageCode;
    public final String phoneme;
    public final String phonemeFormat;
    public final Integer routeType;
    public final Integer priority;

    public RoadInfo(String name, String houseNumberId, String shieldNumber, String unabbreviated, String languageCode, String phoneme,
                    String phonemeFormat, Integer routeType, Integer priority) {
        this.name = name;
        this.houseNumberId = houseNumberId;
        this.shieldNumber = shieldNumber;
        this.unabbreviated = unabbreviated;
        this.languageCode = languageCode;
        this.phoneme = phoneme;
        this.phonemeFormat = phonemeFormat;
        this.routeType = routeType;
        this.priority = priority;
    }
}
