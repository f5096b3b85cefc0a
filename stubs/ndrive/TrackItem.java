// Stand-in for the ads SDK's native ad piece RemoteItemsHolder reads (no ad service runs here).
package ndrive;

/** A native ad's listed item around its remote one (RemoteItemsHolder). A plain holder. */
public final class TrackItem {
    public final RemoteTrackItem remote;

    public TrackItem(RemoteTrackItem remote) {
        this.remote = remote;
    }
}
