/*
 * Holds the values its constructor is given; every field is final, so a context cannot change once
 * it is built.
 */
package ndrive;

import java.util.List;

/** Who and where a driver's report comes from (kind tells the request type). */
public final class ReportContext {
    public final String reportId;
    public final List tags;
    public final String language;
    public final String deviceId;
    public final String appVersion;
    /**
     * Accuracy, altitude and speed are boxed Floats, so a caller can leave any of them null.
     */
    public final Float accuracy;
    public final Float altitude;
    public final Float speed;
    public final int kind;

    public ReportContext(String reportId, List tags, String language, String deviceId, String appVersion, Float accuracy, Float altitude, Float speed, int kind) {
        this.reportId = reportId;
        this.tags = tags;
        this.language = language;
        this.deviceId = deviceId;
        this.appVersion = appVersion;
        this.accuracy = accuracy;
        this.altitude = altitude;
        this.speed = speed;
        this.kind = kind;
    }
}
