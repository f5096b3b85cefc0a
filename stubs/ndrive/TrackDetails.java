// Stand-in for the ads SDK's local wrapper of a native ad's remote details object (ads are not
// served here): it holds the remote object.
package ndrive;

import android.os.IInterface;

public final class TrackDetails {
    public final IInterface remote;

    public TrackDetails(IInterface remote) {
        this.remote = remote;
    }
}
