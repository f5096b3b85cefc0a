package ndrive;

import java.io.Serializable;
import java.util.List;

/**
 * A report being made: its id, type, tags, where the driver was, an optional comment, whether it
 * concerns the opposite lane (reversed) and, for MAXIMUM_SPEED, the speed limit in km/h.
 */
public final class ReportEventArgs implements Serializable {
    public final String reportId;
    public final ReportEventType type;
    public final List tags;
    public final LocationFix location;
    public final String comment;
    public final boolean reversed;
    public final int speedLimit;

    public ReportEventArgs(String reportId, ReportEventType type, List tags, LocationFix location, String comment, boolean reversed, int speedLimit) {
        this.reportId = reportId;
        this.type = type;
        this.tags = tags;
        this.location = location;
        this.comment = comment;
        this.reversed = reversed;
        this.speedLimit = speedLimit;
    }
}
