// Stand-in for the wrong-way-driver monitoring SDK's event model (an outside SDK the app bundles):
// the event's drive, its ids, kind, time and tags.
package ndrive;

import java.util.List;

public final class DriveEventData {
    public List<String> tags;
    public String driveId;
    public String uniqueId;
    public String event;
    public String timeGenerated;
}
