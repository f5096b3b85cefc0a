// Stand-in for Google Play services' client connection callbacks (Play services are not on this machine).
package ndrive;

import android.os.Bundle;

public interface ConnectedListener {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);
}
