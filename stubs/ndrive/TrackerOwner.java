// Stand-in for Google Analytics for Firebase's (measurement) part that owns the event trackers: the
// measurement service it runs in.
package ndrive;

public final class TrackerOwner {
    public final Object serviceHost;

    public TrackerOwner(Object serviceHost) {
        this.serviceHost = serviceHost;
    }
}
