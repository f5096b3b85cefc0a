/*
 * Forwards connection callbacks for one API to an attached ConnectionResultCallback. On failure it
 * adds the API descriptor and its optional flag.
 */
package ndrive;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionCallbackRelay implements ConnectedListener, ConnectionFailedListener {
  public final boolean optional;
  public final ApiDescriptor api;
  /**
   * Must be assigned before the client connects; each callback passes it to checkNotNull first.
   */
  public ConnectionResultCallback helper;

  public ConnectionCallbackRelay(ApiDescriptor api, boolean z) {
    this.api = api;
    this.optional = z;
  }

  @Override // ndrive.ConnectedListener
  public final void onConnected(Bundle bundle) {
    ActionBarController.checkNotNull(this.helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
    this.helper.onConnected(bundle);
  }

  @Override // ndrive.ConnectedListener
  public final void onConnectionSuspended(int i) {
    ActionBarController.checkNotNull(this.helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
    this.helper.onConnectionSuspended(i);
  }

  @Override // ndrive.ConnectionFailedListener
  public final void onConnectionFailed(ConnectionResult connectionResult) {
    ActionBarController.checkNotNull(this.helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
    // Only the failure path passes api and optional, so the helper can tell which API failed.
    this.helper.onConnectionResult(connectionResult, this.api, this.optional);
  }
}
