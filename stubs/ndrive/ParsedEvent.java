// Stand-in for the wrong-way-driver monitoring SDK's event model (an outside SDK the app bundles):
// one drive event as StubServiceAdapter.parseLocationEvent reads it from the SDK's JSON.
package ndrive;

public final class ParsedEvent {
    public DriveEventData driveEvent;
    public LocationData location;
    public EventMeta meta;
}
