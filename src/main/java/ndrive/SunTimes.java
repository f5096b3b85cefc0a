/*
 * Computes sunrise and sunset for a latitude, a longitude and a moment, and records whether the
 * sun is above the threshold altitude at that moment. computeSunEvents overwrites state,
 * sunriseMillis and sunsetMillis together, working in days since the epoch offset shown below and
 * converting back to epoch milliseconds. When the sun never crosses the threshold that day, both
 * times become -1 and only state tells the two cases apart. NO_SUN_EVENT and UNDEFINED_TIMES hold
 * the same values but are separate instances.
 */
package ndrive;

public final class SunTimes {
    public static SunTimes current;
    public static final SunTimes NO_SUN_EVENT = new SunTimes(-3, -9223372036854775807L, -1L);
    public static final SunTimes UNDEFINED_TIMES = new SunTimes(-3, -9223372036854775807L, -1L);
    public int state;
    public long sunriseMillis;
    public long sunsetMillis;

    public SunTimes(int state, long sunriseMillis, long sunsetMillis) {
        this.state = state;
        this.sunriseMillis = sunriseMillis;
        this.sunsetMillis = sunsetMillis;
    }

    public void computeSunEvents(double latitude, double longitude, long timestamp) {
        // Days since J2000 (2000-01-01 12:00 UTC)
        float days = (timestamp - 946728000000L) / 8.64E07F;
        // The mean anomaly is corrected by three sine terms of growing order and then shifted into
        // solarLongitude.
        float meanAnomaly = 0.01720197F * days + 6.24006F;
        double anomaly = meanAnomaly;
        double centerPart1 = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        double centerPart2 = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + centerPart1;
        double solarLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + centerPart2 + 1.796593063 + 3.141592653589793;
        // Longitude is negated and scaled to a fraction of a day, so an east longitude moves
        // transit earlier.
        double longitudeOffset = -longitude / 360.0;
        // Rounding picks the whole day nearest the timestamp, so transit is computed for that day.
        double approxTransit = Math.round(days - 0.0009F - longitudeOffset) + 0.0009F + longitudeOffset;
        double transitPart = Math.sin(anomaly) * 0.0053 + approxTransit;
        double solarTransit = Math.sin(2.0 * solarLongitude) * -0.0069 + transitPart;
        double sinSolarLongitude = Math.sin(solarLongitude);
        double declination = Math.asin(Math.sin(0.4092797040939331) * sinSolarLongitude);
        double latitudeRad = 0.01745329238474369 * latitude;
        // The hour angle is solved for a fixed altitude below the horizon rather than at it.
        double sinAltitude = Math.sin(-0.10471975803375244);
        double sinLatitude = Math.sin(latitudeRad);
        double numerator = sinAltitude - Math.sin(declination) * sinLatitude;
        double cosLatitude = Math.cos(latitudeRad);
        double cosHourAngle = numerator / (Math.cos(declination) * cosLatitude);
        // A cosine of 1 or more means the sun never rises to the threshold: state 1 and both times
        // -1.
        if (cosHourAngle >= 1.0) {
            this.state = 1;
            this.sunriseMillis = -1L;
            this.sunsetMillis = -1L;
            return;
        }
        // A cosine of -1 or less means the sun stays above the threshold all day: state 0 and both
        // times -1.
        if (cosHourAngle <= -1.0) {
            this.state = 0;
            this.sunriseMillis = -1L;
            this.sunsetMillis = -1L;
            return;
        }
        // The hour angle becomes a fraction of a day and is narrowed to float precision.
        double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
        // Sunrise and sunset sit symmetrically around transit; for example, transit at day 8000.5
        // with hour angle 0.25 gives sunrise at day 8000.25 and sunset at day 8000.75, each
        // converted back to epoch milliseconds.
        this.sunriseMillis = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L;
        this.sunsetMillis = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L;
        // State 0 only when the moment lies strictly between the computed sunrise and sunset.
        if (this.sunriseMillis < timestamp && this.sunsetMillis > timestamp) {
            this.state = 0;
        } else {
            this.state = 1;
        }
    }

    /**
     * This constructor leaves state and both times at 0 until computeSunEvents runs.
     */
    public SunTimes() {
    }
}
