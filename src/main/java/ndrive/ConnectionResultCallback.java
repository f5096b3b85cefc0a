/*
 * Listener extension that is handed a ConnectionResult together with an ApiDescriptor and a
 * boolean flag.
 */
package ndrive;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionResultCallback extends ConnectedListener {
   void onConnectionResult(ConnectionResult result, ApiDescriptor info, boolean flag);
}
