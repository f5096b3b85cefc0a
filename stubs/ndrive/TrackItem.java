// Stand-in for the ads SDK's local wrapper of a RemoteTrackItem (ads are not served here): it
// holds the remote entry.
package ndrive;

public final class TrackItem {
    public final RemoteTrackItem remote;

    public TrackItem(RemoteTrackItem remote) {
        this.remote = remote;
    }
}
