/*
 * Holds one route instruction: translated text, distance and time, exit and street details, toll,
 * motorway and ferry flags, traffic delay, distance and severity, and an optional checkpoint. All
 * sixteen fields are final and set once by the constructor. equals, hashCode and toString each
 * cover all sixteen.
 */
package ndrive;

import java.io.Serializable;

public final class RoadbookEntryOld implements Serializable {
    public final String translatedManeuver;
    public final boolean isCar;
    public final String routeInstructionId;
    public final float distance;
    public final float time;
    public final String exitNumber;
    public final String destinationStreetName;
    public final Maneuver maneuver;
    public final boolean toll;
    public final boolean motorway;
    public final boolean ferry;
    public final float trafficDelay;
    public final float trafficDistance;
    public final String towards;
    /**
     * Stored as an int code. A code of 0 adds nothing to hashCode, and toString turns the code
     * into a name through TrafficSeverity.nameOf.
     */
    public final int trafficSeverity;
    /**
     * May be null, in which case isUsable returns false.
     */
    public final SearchResult2 checkpoint;

    public RoadbookEntryOld(String translatedManeuver, boolean isCar, String routeInstructionId, float distance, float time, String exitNumber, String destinationStreetName, Maneuver maneuver, boolean toll, boolean motorway, boolean ferry, float trafficDelay, float trafficDistance, String towards, int trafficSeverity, SearchResult2 checkpoint) {
        this.translatedManeuver = translatedManeuver;
        this.isCar = isCar;
        this.routeInstructionId = routeInstructionId;
        this.distance = distance;
        this.time = time;
        this.exitNumber = exitNumber;
        this.destinationStreetName = destinationStreetName;
        this.maneuver = maneuver;
        this.toll = toll;
        this.motorway = motorway;
        this.ferry = ferry;
        this.trafficDelay = trafficDelay;
        this.trafficDistance = trafficDistance;
        this.towards = towards;
        this.trafficSeverity = trafficSeverity;
        this.checkpoint = checkpoint;
    }

    /**
     * True only when the maneuver type is flagged as a checkpoint and a checkpoint result is
     * attached. maneuver must be non-null, or this throws NullPointerException.
     */
    public final boolean isUsable() {
        return maneuver.type.isCheckpoint && checkpoint != null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoadbookEntryOld)) {
            return false;
        }
        RoadbookEntryOld roadbookEntry = (RoadbookEntryOld) other;
        String string = roadbookEntry.translatedManeuver;
        if (!StringUtils2.areEqual(this.translatedManeuver, string)) {
            return false;
        }
        if (this.isCar != roadbookEntry.isCar) {
            return false;
        }
        if (!StringUtils2.areEqual(this.routeInstructionId, roadbookEntry.routeInstructionId)) {
            return false;
        }
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0.
        if (Float.compare(this.distance, roadbookEntry.distance) != 0) {
            return false;
        }
        if (Float.compare(this.time, roadbookEntry.time) != 0) {
            return false;
        }
        if (!StringUtils2.areEqual(this.exitNumber, roadbookEntry.exitNumber)) {
            return false;
        }
        if (!StringUtils2.areEqual(this.destinationStreetName, roadbookEntry.destinationStreetName)) {
            return false;
        }
        // areEqual is also used for maneuver and checkpoint, which are not strings.
        if (!StringUtils2.areEqual(this.maneuver, roadbookEntry.maneuver)) {
            return false;
        }
        if (this.toll != roadbookEntry.toll) {
            return false;
        }
        if (this.motorway != roadbookEntry.motorway) {
            return false;
        }
        if (this.ferry != roadbookEntry.ferry) {
            return false;
        }
        if (Float.compare(this.trafficDelay, roadbookEntry.trafficDelay) != 0) {
            return false;
        }
        if (Float.compare(this.trafficDistance, roadbookEntry.trafficDistance) != 0) {
            return false;
        }
        if (!StringUtils2.areEqual(this.towards, roadbookEntry.towards)) {
            return false;
        }
        int n = this.trafficSeverity;
        if (n != roadbookEntry.trafficSeverity) {
            return false;
        }
        if (!StringUtils2.areEqual(this.checkpoint, roadbookEntry.checkpoint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses. For example, translatedManeuver "A" (hash 65) with isCar true gives (65 × 31 +
        // 1231) × 31 = 100626 before routeInstructionId is mixed in.
        int n = this.isCar ? 1231 : 1237;
        // translatedManeuver here and maneuver below are dereferenced directly, so hashCode needs
        // both to be non-null. The other object fields hash as 0 when null.
        int a = FormatUtil.mixFloat(FormatUtil.mixFloat(FormatUtil.mixString((this.translatedManeuver.hashCode() * 31 + n) * 31, 31, this.routeInstructionId), 31, this.distance), 31, this.time);
        String m = this.exitNumber;
        int hashCode = (a + (m == null ? 0 : m.hashCode())) * 31;
        String m2 = this.destinationStreetName;
        int hashCode1 = (hashCode + (m2 == null ? 0 : m2.hashCode())) * 31;
        int n2 = this.toll ? 1231 : 1237;
        int n3 = this.motorway ? 1231 : 1237;
        // maneuver's hash is added after destinationStreetName, out of field order. Equal entries
        // still hash alike, because every field takes part.
        int f = FormatUtil.mixFloat(FormatUtil.mixFloat(((((this.maneuver.hashCode() + hashCode1) * 31 + n2) * 31 + n3) * 31 + (this.ferry ? 1231 : 1237)) * 31, 31, this.trafficDelay), 31, this.trafficDistance);
        String m3 = this.towards;
        int hashCode2 = (f + (m3 == null ? 0 : m3.hashCode())) * 31;
        int n4 = this.trafficSeverity;
        // A severity of 0 adds nothing. Any other code adds the value EnumUtil.ordinal returns for
        // it.
        int u = (hashCode2 + (n4 == 0 ? 0 : EnumUtil.ordinal(n4))) * 31;
        SearchResult2 point = this.checkpoint;
        int hashCode3 = point != null ? point.hashCode() : 0;
        return u + hashCode3;
    }

    @Override
    public final String toString() {
        return "RoadbookEntryOld(translatedManeuver=" + this.translatedManeuver + ", isCar=" + this.isCar + ", routeInstructionId=" + this.routeInstructionId + ", distance=" + this.distance + ", time=" + this.time + ", exitNumber=" + this.exitNumber + ", destinationStreetName=" + this.destinationStreetName + ", maneuver=" + this.maneuver + ", toll=" + this.toll + ", motorway=" + this.motorway + ", ferry=" + this.ferry + ", trafficDelay=" + this.trafficDelay + ", trafficDistance=" + this.trafficDistance + ", towards=" + this.towards + ", trafficSeverity=" + TrafficSeverity.nameOf(this.trafficSeverity) + ", checkpoint=" + this.checkpoint + ")";
    }
}
