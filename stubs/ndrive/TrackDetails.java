// Stand-in for the ads SDK's native ad piece RemoteItemsHolder reads (no ad service runs here).
package ndrive;

import android.os.IInterface;

/** A native ad's details around their remote object (RemoteItemsHolder). A plain holder. */
public final class TrackDetails {
    public final IInterface remote;

    public TrackDetails(IInterface remote) {
        this.remote = remote;
    }
}
