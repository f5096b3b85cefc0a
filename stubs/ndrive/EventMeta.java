// Stand-in for the wrong-way-driver monitoring SDK's event model (an outside SDK the app bundles):
// the event's heading, lifetime and radius.
package ndrive;

public final class EventMeta {
    public int headingDirection;
    public int headingRelevance;
    public int lifetime;
    public int radius;
}
